/*
 * Runs a WebSocket server through which browser pages drive a Fargo card printer using JSON
 * commands. A handshake carrying an Origin header must match the AllowedOrigins property. Each
 * message is parsed in onMessage and dispatched by its "command" field to a send… handler. Every
 * handler follows the same steps: open a printer connection by name, run one controller, rewrite
 * printer errors, reply with a JSON WriteResponse, and close the connection in a finally block.
 * The handlers are synchronized and share the printerJobController field, so only one printer job
 * runs at a time. Connection counts and activity are reported to an optional
 * WebsocketEventsListener.
 */
package com.galvonia.app.ws.endpoint;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galvonia.app.ws.controller.ComboController;
import com.galvonia.app.ws.controller.ImageController;
import com.galvonia.app.ws.controller.MagneticController;
import com.galvonia.app.ws.controller.MovementController;
import com.galvonia.app.ws.controller.PrinterJobController;
import com.galvonia.app.ws.controller.StudentController;
import com.galvonia.app.ws.logger.Log;
import com.galvonia.app.ws.logger.LoggerLib;
import com.galvonia.app.ws.model.WriteError;
import com.galvonia.app.ws.model.WriteResponse;
import com.galvonia.app.ws.utils.LocalDateAdapter;
import com.galvonia.app.ws.utils.LocalDateTimeAdapter;
import com.galvonia.app.ws.utils.Props;

import impl.Fargo.Station;

import java.net.InetSocketAddress;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.HashMap;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshakeBuilder;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONException;
import org.json.JSONObject;

public class WebSocketEndpoint extends WebSocketServer {

    /**
     * Maps each open connection to the time of its last open or message in milliseconds; every
     * access synchronizes on the map itself.
     */
    final HashMap<WebSocket, Long> clientsConnections = new HashMap<>();
    /**
     * Updated only in onStart and onError, and only while a listener is registered.
     */
    private boolean connected;

    private PrinterJobController printerJobController;
    private WebsocketEventsListener websocketEventsListener;
    Log logger;

    LoggerLib loggerLib = new LoggerLib();
    private final Gson gson;

    /**
     * Callbacks are invoked while the map lock is held, except connected(true) in onStart.
     */
    public interface WebsocketEventsListener {
        void connected(boolean is_connected);

        void connectionsNum(int connections_num);

        void clientActive();
    }

    public WebSocketEndpoint(InetSocketAddress address) {
        // The second argument sets the library's decoder thread count to five.
        super(address, 5);
        logger = Log.getInstance(loggerLib.getRootUrl());
        gson = new GsonBuilder()
                .setPrettyPrinting()
                .registerTypeAdapter(LocalDate.class, new LocalDateAdapter())
                .registerTypeAdapter(LocalDateTime.class, new LocalDateTimeAdapter())
                .create();
    }

    public void setWebsocketEventsListener(WebsocketEventsListener websocketEventsListener) {
        this.websocketEventsListener = websocketEventsListener;
    }

    @Override
    public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(WebSocket conn, Draft draft, ClientHandshake request) throws InvalidDataException {
        ServerHandshakeBuilder b = super.onWebsocketHandshakeReceivedAsServer(conn, draft, request);
        // A browser names the page's origin; only the pages listed in AllowedOrigins may drive the printer.
        if (request.hasFieldValue("Origin")) {
            Props props = new Props();
            props.loadingPropertiesFile();
            String allowedOrigins = props.getProperty("AllowedOrigins");
            // The property is reloaded on every handshake and split on commas, ignoring
            // surrounding spaces, and the Origin must match an entry exactly. If AllowedOrigins is
            // missing, every request with an Origin is rejected. Requests without an Origin header
            // skip this check.
            if (allowedOrigins == null || !Arrays.asList(allowedOrigins.split("\\s*,\\s*")).contains(request.getFieldValue("Origin"))) {
                throw new InvalidDataException(CloseFrame.POLICY_VALIDATION, "Origin not allowed");
            }
        }

        return b;
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake clientHandshake) {
        // Opening a connection counts as client activity, just as a message does.
        synchronized (clientsConnections) {
            clientsConnections.put(conn, System.currentTimeMillis());
            if (websocketEventsListener != null) {
                websocketEventsListener.connectionsNum(clientsConnections.size());
                websocketEventsListener.clientActive();
            }
        }

        logger.logNow("new connection to " + conn.getRemoteSocketAddress());
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        logger.logNow("closed " + conn.getRemoteSocketAddress() + " with exit code " + code + " additional info: " + reason);
        synchronized (clientsConnections) {
            // Removing a connection that closeConnection already removed leaves the map unchanged;
            // the listener is still told the current size.
            clientsConnections.remove(conn);
            if (websocketEventsListener != null) {
                websocketEventsListener.connectionsNum(clientsConnections.size());
            }
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        synchronized (clientsConnections) {
            clientsConnections.put(conn, System.currentTimeMillis());
            if (websocketEventsListener != null) {
                websocketEventsListener.connectionsNum(clientsConnections.size());
                websocketEventsListener.clientActive();
            }
        }
        logger.logNow("received message from " + conn.getRemoteSocketAddress() + ": " + message);

        String command = null;
        // A message without a string "command", or with an unknown command, is handled
        // differently: unknown commands are silently ignored and get no reply.
        try {
            JSONObject obj = new JSONObject(message);
            command = obj.getString("command");

            switch (command) {
                case "disconnect":
                    closeConnection(conn);
                    break;

                case "moveTo":
                    sendMoveTo(conn, obj);
                    break;

                case "printMag":
                    sendPrintMag(conn, obj);
                    break;

                case "printImage":
                    sendPrintImage(conn, obj);
                    break;

                case "printCombo":
                    sendPrintCombo(conn, obj);
                    break;

                case "printStudent":
                    sendPrintStudent(conn, obj);
                    break;
            }
        } catch (JSONException | IllegalArgumentException ex) {
            logger.logException(ex);
            WriteResponse response = new WriteResponse();
            response.setCommand(command);
            response.setStatus("Failed");
            response.setErrors(new WriteError[]{new WriteError(ex.getMessage())});
            sendResponse(conn, gson.toJson(response));
        }
    }


    @Override
    public void onError(WebSocket conn, Exception ex) {
        logger.logException(ex);
        synchronized (clientsConnections) {
            // An error drops the connection from the map and reports the whole server as
            // disconnected to the listener.
            clientsConnections.remove(conn);
            if (websocketEventsListener != null) {
                websocketEventsListener.connectionsNum(clientsConnections.size());
                websocketEventsListener.connected(false);
                connected = false;
            }
        }
    }

    @Override
    public void onStart() {
        logger.logNow("server started successfully. Listening at:  " + this.getAddress());
        // connected(true) fires only if a listener was set before the server started.
        if (websocketEventsListener != null) {
            websocketEventsListener.connected(true);
            connected = true;
        }
    }

    private void closeConnection(WebSocket con) {
        con.close();
        synchronized (clientsConnections) {
            clientsConnections.remove(con);
            if (websocketEventsListener != null) {
                websocketEventsListener.connectionsNum(clientsConnections.size());
            }
        }
    }

    private boolean openPrinterConnection(String printerName, WebSocket conn, String command){
        WriteResponse response = new WriteResponse();

        // Each request replaces the shared controller, which closePrinterConnection later closes.
        // On a failed open, the client gets a Failed reply and the handler must not continue.
        printerJobController = new PrinterJobController(printerName);
        boolean isOpenConnection = printerJobController.openConnection(printerName);

        if (!isOpenConnection) {
            response.setCommand(command);
            response.setStatus("Failed");
            response.setErrors(new WriteError[]{
                    new WriteError("We failed to open the print job")
            });
            sendResponse(conn, gson.toJson(response));
            logger.logNow("We failed to open the print job");
            return false;
        }

        System.out.println("Printer job open");
        logger.logNow("Printer job open");
        return true;
    }

    private void closePrinterConnection() {
        // A failed close is neither logged nor reported to the client.
        boolean isCloseConnection = printerJobController.closeConnection();
        if (isCloseConnection) {
            System.out.println("Printer job close");
            logger.logNow("Printer job close");
        }
    }

    /**
     * synchronized on the endpoint, so this handler and the other print handlers never run
     * concurrently and never overwrite printerJobController mid-job.
     */
    private synchronized void sendMoveTo(WebSocket conn, JSONObject message) {
        logger.logNow("received message from " + conn.getResourceDescriptor() + ": " + message);
        String printerName = message.getString("printerName");
        String station = message.getString("station");

        if (!openPrinterConnection(printerName, conn, "moveTo"))
            return;

        try {
            MovementController movementController = new MovementController(printerName);
            WriteResponse response = movementController.moveTo(Station.valueOf(station), 0);

            // Unlike the print handlers, any failed move has its errors replaced by the printer's
            // current error name, whatever the original message was.
            if (response.getStatus().equals("Failed")) {
                response.setErrors(new WriteError[]{
                        new WriteError(printerJobController.getPrinterError().name())
                });
            }

            response.setCommand("moveTo");

            sendResponse(conn, gson.toJson(response));
        } finally {
            // Closing in finally releases the printer even when the controller or Station.valueOf
            // throws.
            closePrinterConnection();
        }
    }

    private synchronized void sendPrintMag(WebSocket conn, JSONObject message) {

        String track2 = message.getString("track2");
        String printerName = message.getString("printerName");

        if (!openPrinterConnection(printerName, conn, "printMag"))
            return;

        try {
            MagneticController magneticController = new MagneticController(printerName);

            WriteResponse response = magneticController.doMagJob(track2);

            // Only when the first error mentions "PrinterError" is it replaced by the printer's
            // reported error name; other errors reach the client unchanged.
            if (response.getStatus().equals("Failed") && (response.getErrors()[0].getError().contains("PrinterError"))) {
                response.setErrors(new WriteError[]{
                        new WriteError(printerJobController.getPrinterError().name())
                });
            }

            response.setCommand("printMag");

            sendResponse(conn, gson.toJson(response));
        } finally {
            closePrinterConnection();
        }
    }

    private synchronized void sendPrintImage(WebSocket conn, JSONObject message) {

        String firstName = message.getString("firstName");
        String lastName = message.getString("lastName");
        String workerNumber = message.getString("workerNumber");
        String printerName = message.getString("printerName");
        String isTakenAPicture = message.getString("isTakenAPicture");
        // All fields are read before the printer is opened, so a missing key fails without
        // touching the printer.
        String cardType = message.getString("cardType");

        if (!openPrinterConnection(printerName, conn, "printImage"))
            return;

        try {
            ImageController imageController = new ImageController();

            WriteResponse response = imageController.doPrintJob(firstName, lastName, workerNumber, isTakenAPicture, cardType);

            if (response.getStatus().equals("Failed") && (response.getErrors()[0].getError().contains("PrinterError"))) {
                response.setErrors(new WriteError[]{
                        new WriteError(printerJobController.getPrinterError().name())
                });
            }

            response.setCommand("printImage");

            sendResponse(conn, gson.toJson(response));
        } finally {
            closePrinterConnection();
        }
    }

    private synchronized void sendPrintCombo(WebSocket conn, JSONObject message) {

        String track2 = message.getString("track2");
        String firstName = message.getString("firstName");
        String lastName = message.getString("lastName");
        String workerNumber = message.getString("workerNumber");
        String printerName = message.getString("printerName");
        String isTakenAPicture = message.getString("isTakenAPicture");
        String cardType = message.getString("cardType");

        if (!openPrinterConnection(printerName, conn, "printCombo"))
            return;

        try {
            ComboController comboController = new ComboController();

            // The combo job writes track2 and prints the card in one controller call.
            WriteResponse response = comboController.doComboJob(firstName, lastName, workerNumber, isTakenAPicture, cardType, track2);

            if (response.getStatus().equals("Failed") && (response.getErrors()[0].getError().contains("PrinterError"))) {
                response.setErrors(new WriteError[]{
                        new WriteError(printerJobController.getPrinterError().name())
                });
            }

            response.setCommand("printCombo");

            sendResponse(conn, gson.toJson(response));
        } finally {
            closePrinterConnection();
        }
    }

    private synchronized void sendPrintStudent(WebSocket conn, JSONObject message) {
        String firstName = message.getString("firstName");
        String lastName = message.getString("lastName");
        String schoolName = message.getString("schoolName");
        String printerName = message.getString("printerName");

        if(!openPrinterConnection(printerName, conn, "printStudent"))
            return;

        try {
            StudentController studentController = new StudentController();
            WriteResponse response = studentController.doPrintJob(firstName, lastName, schoolName);

            // StudentController reads its print job from PrinterJobController, so it is created
            // only after the connection is opened.
            if (response.getStatus().equals("Failed") && (response.getErrors()[0].getError().contains("PrinterError"))) {
                response.setErrors(new WriteError[]{
                        new WriteError(printerJobController.getPrinterError().name())
                });
            }

            response.setCommand("printStudent");

            sendResponse(conn, gson.toJson(response));
        } finally {
            closePrinterConnection();
        }
    }

    private void sendResponse(WebSocket conn, String message) {
        // The full JSON reply is logged along with the client address.
        conn.send(message);
        logger.logNow("Response: " + message + " sent to: " + conn.getRemoteSocketAddress());
    }
}
