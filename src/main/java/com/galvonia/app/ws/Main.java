/*
 * Starts the service. It sets up logging and checks that port 443 is free for both TCP and UDP. If
 * so, it runs a WebSocket server bound to localhost:443 on a separate thread and registers a
 * shutdown hook that stops that server. If the port is taken, it logs the fact and exits with
 * status 0.
 */
package com.galvonia.app.ws;

import com.galvonia.app.ws.endpoint.WebSocketEndpoint;
import com.galvonia.app.ws.logger.Log;
import com.galvonia.app.ws.logger.LoggerLib;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

public class Main {

    private static WebSocketEndpoint server;
    // Create a Logger object
    static Log logger;


    // Create a LoggerLib object
    static LoggerLib loggerLib = new LoggerLib();

    public static void main(String[] args) {
        // Logger setup comes first; the shared log instance is then created from the root URL that
        // LoggerLib reports.
        loggerLib.initLogger();
        logger = Log.getInstance(loggerLib.getRootUrl());
        int port = 443;
        if (Main.isPortAvailable(port)){
            initWebSocket();
        } else {
            logger.logNow("Port: " + port + " is not available" );
            System.exit(0);
        }
    }

    private static void initWebSocket() {
        String host = "localhost";
        int port = 443;
        // The simple logger level is set before the server is constructed, so it is already in
        // place when the server starts logging.
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "error");
        server = new WebSocketEndpoint(new InetSocketAddress(host, port));
        server.setConnectionLostTimeout(0);
        server.setReuseAddr(true);

        // Create a new Thread instance
        Thread serverThread = new Thread(() -> {
            server.run();
        });
        serverThread.start();

        attachShutdownHook(server);
    }

    /**
     * Probes the port by binding it as a TCP server socket and then as a UDP socket; an
     * IOException from either bind yields false. Both sockets are closed in finally before the
     * result is returned, so the port is free again for the real server.
     */
    public static boolean isPortAvailable(int port) {
        ServerSocket ss = null;
        DatagramSocket ds = null;
        try {
            ss = new ServerSocket(port);
            ss.setReuseAddress(true);
            ds = new DatagramSocket(port);
            ds.setReuseAddress(true);
            return true;
        } catch (IOException e) {
        } finally {
            if (ds != null) {
                ds.close();
            }

            if (ss != null) {
                try {
                    ss.close();
                } catch (IOException e) {
                    /* should not be thrown */
                }
            }
        }

        return false;
    }

    private static void attachShutdownHook(WebSocketEndpoint server) {
        // At JVM exit the hook calls stop on the server; an interruption while stopping is only
        // printed, not rethrown.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                System.out.println("Running shutdown hook...");
                server.stop();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }));
    }
}
