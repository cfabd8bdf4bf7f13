/*
 * Runs one WebSocket server for the whole class on a free local port and drives it with
 * short-lived clients, each sending one JSON command and waiting for one JSON answer. Tests about
 * printing read what the printer library wrote to native standard output, captured per command
 * into a temp file, and photo tests first write a JPEG where the endpoint reads it. Constants'
 * file paths are repointed at each test's own temp folder before it runs, so tests share no files.
 */
package com.galvonia.app.ws.endpoint;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galvonia.app.ws.utils.Constants;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each command through the real endpoint, a WebSocket client and the printer stand-in in stubs/.
 */
class WebSocketEndpointTest {
    /**
     * Shared by all tests; started once in startServer and stopped in stopServer.
     */
    private static WebSocketEndpoint server;
    private static int port;

    @TempDir
    Path folder;
    private String printed;
    /**
     * Counted down by the listener once the server reports it is up; like clientActive, it opens
     * for good on the first event, whichever test causes it.
     */
    private static final CountDownLatch started = new CountDownLatch(1);
    private static final CountDownLatch clientActive = new CountDownLatch(1);

    @BeforeAll
    static void startServer() throws Exception {
        // Binding port 0 lets the system pick a free port, which is released at once for the
        // server to bind.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        server = new WebSocketEndpoint(new InetSocketAddress("localhost", port));
        server.setWebsocketEventsListener(new WebSocketEndpoint.WebsocketEventsListener() {
            @Override
            public void connected(boolean is_connected) {
                if (is_connected) started.countDown();
            }

            @Override
            public void connectionsNum(int connections_num) {
            }

            @Override
            public void clientActive() {
                clientActive.countDown();
            }
        });
        server.start();
        // start returns before the server listens, so plain TCP connects are retried every 50 ms;
        // after 101 failed tries, about five seconds, the last error fails the whole class.
        for (int tries = 0; ; tries++) {
            try (Socket probe = new Socket("localhost", port)) {
                break;
            } catch (Exception e) {
                if (tries == 100) throw e;
                Thread.sleep(50);
            }
        }
    }

    @AfterAll
    static void stopServer() throws Exception {
        server.stop();
    }

    @BeforeEach
    void pointFilesAtTempFolder() {
        // Constants fields are static, so each test resets them to its own fresh temp folder,
        // where the photo and printer XML start absent.
        Constants.IMAGE_FILE = folder.resolve("image.jpg").toString();
        Constants.XML_FILE = folder.resolve("printer.xml").toString();
        // Needs the basedir system property to name the project folder, so the shipped
        // config.properties supplies the print positions.
        Constants.PROPS_FILE = System.getProperty("basedir") + "/src/main/resources/config.properties";
    }

    private static class Client extends WebSocketClient {
        final BlockingQueue<String> messages = new LinkedBlockingQueue<>();
        final CountDownLatch closed = new CountDownLatch(1);

        Client() {
            this(Map.of());
        }

        Client(Map<String, String> headers) {
            super(URI.create("ws://localhost:" + port), headers);
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
            messages.add(message);
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            closed.countDown();
        }

        @Override
        public void onError(Exception ex) {
        }
    }

    /**
     * Opens a new connection per command, waits up to ten seconds for the first answer and closes
     * the connection in finally, even when an assertion fails.
     */
    private static JSONObject send(String command) throws Exception {
        Client client = new Client();
        assertTrue(client.connectBlocking(5, TimeUnit.SECONDS));
        try {
            client.send(command);
            String answer = client.messages.poll(10, TimeUnit.SECONDS);
            assertTrue(answer != null, "no answer to " + command);
            return new JSONObject(answer);
        } finally {
            client.closeBlocking();
        }
    }

    /**
     * Sends the command and keeps what the printer stand-in printed for it in printed.
     */
    private JSONObject sendCapturing(String command) throws Exception {
        // A one-slot array lets the lambda hand the answer out, since captured locals must be
        // effectively final.
        JSONObject[] answer = new JSONObject[1];
        printed = NativeOutput.capture(folder.resolve("out.txt"), () -> answer[0] = send(command));
        return answer[0];
    }

    private void putPhoto() throws Exception {
        // Writes an 80 by 100 all-black JPEG at Constants.IMAGE_FILE, where the print commands
        // look for the photo.
        ImageIO.write(new BufferedImage(80, 100, BufferedImage.TYPE_INT_RGB), "jpg", new File(Constants.IMAGE_FILE));
    }

    private static String employee(String command) {
        return "{\"command\":\"" + command + "\",\"printerName\":\"P1\",\"firstName\":\"דנה\",\"lastName\":\"כהן\","
                + "\"workerNumber\":\"12345\",\"isTakenAPicture\":\"0\",\"cardType\":\"employee\",\"track2\":\"1234567890\"}";
    }

    @Test
    void moveToMagneticReportsMagStrip() throws Exception {
        JSONObject answer = send("{\"command\":\"moveTo\",\"printerName\":\"P1\",\"station\":\"Magnetic\"}");
        assertEquals("Success", answer.getString("status"));
        assertEquals("MagStrip", answer.getString("station"));
        assertEquals("moveTo", answer.getString("command"));
    }

    @Test
    void printMagEncodesTrackTwoBetweenItsSentinels() throws Exception {
        JSONObject answer = sendCapturing("{\"command\":\"printMag\",\"printerName\":\"P1\",\"track2\":\"1234567890\"}");
        assertEquals("Success", answer.getString("status"));
        // Only track 2 carries data; tracks 1 and 3 are still written, with just their start and
        // end sentinels.
        assertTrue(printed.contains("track 1 %?\ntrack 2 ;1234567890?\ntrack 3 ;?\n"), printed);
    }

    @Test
    void printImageUsesTheConfiguredPositionsAndDeletesThePhoto() throws Exception {
        putPhoto();
        JSONObject answer = sendCapturing(employee("printImage"));
        assertEquals("Success", answer.getString("status"));
        // 692 is the shipped PIC_X value and 449 the EMPLOYEE_NAME_Y value, as PropsTest also
        // reads them; the name text is first and last name joined by one space.
        assertTrue(printed.contains("x=692 y=267"), printed);
        assertTrue(printed.contains("text \"דנה כהן\" x=291 y=449"), printed);
        // The photo is gone after a successful print.
        assertFalse(new File(Constants.IMAGE_FILE).exists());
    }

    @Test
    void printComboPrintsPhotoTextAndTrack() throws Exception {
        putPhoto();
        JSONObject answer = sendCapturing(employee("printCombo"));
        assertEquals("Success", answer.getString("status"));
        assertTrue(printed.contains("image file=" + Constants.IMAGE_FILE), printed);
        assertTrue(printed.contains("text \"כרטיס עובד\""), printed);
        assertTrue(printed.contains("track 2 ;1234567890?"), printed);
        assertFalse(new File(Constants.IMAGE_FILE).exists());
    }

    @Test
    void printStudentSucceeds() throws Exception {
        putPhoto();
        JSONObject answer = send("{\"command\":\"printStudent\",\"printerName\":\"P1\",\"firstName\":\"דנה\","
                + "\"lastName\":\"כהן\",\"schoolName\":\"אורט\"}");
        assertEquals("Success", answer.getString("status"));
    }

    @Test
    void aSecondClientWaitsUntilTheFirstCommandIsDone() throws Exception {
        Client first = new Client();
        assertTrue(first.connectBlocking(5, TimeUnit.SECONDS));
        first.send("{\"command\":\"moveTo\",\"printerName\":\"P1\",\"station\":\"Magnetic\"}");
        // The pause gives the first command time to start before the second client sends; the test
        // then checks that both commands are answered.
        Thread.sleep(300);
        assertEquals("Success", send("{\"command\":\"printMag\",\"printerName\":\"P1\",\"track2\":\"1\"}").getString("status"));
        assertEquals("MagStrip", new JSONObject(first.messages.poll(10, TimeUnit.SECONDS)).getString("station"));
        first.closeBlocking();
    }

    @Test
    void anUnknownStationFailsAndClosesThePrinterJob() throws Exception {
        // The closing message is printed by Java code through System.out, so swapping that stream
        // catches it, unlike the native output NativeOutput captures; the old stream is put back
        // in finally.
        PrintStream out = System.out;
        ByteArrayOutputStream printedByJava = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printedByJava, true));
        JSONObject answer;
        try {
            answer = send("{\"command\":\"moveTo\",\"printerName\":\"P1\",\"station\":\"Nowhere\"}");
        } finally {
            System.setOut(out);
        }
        assertEquals("Failed", answer.getString("status"));
        assertTrue(printedByJava.toString().contains("Printer job close"), printedByJava.toString());
    }

    @Test
    void aPageFromAnOriginNotListedIsRefused() throws Exception {
        assertFalse(new Client(Map.of("Origin", "https://example.com")).connectBlocking(5, TimeUnit.SECONDS));
        Client listed = new Client(Map.of("Origin", "http://localhost"));
        assertTrue(listed.connectBlocking(5, TimeUnit.SECONDS));
        listed.closeBlocking();
    }

    @Test
    void disconnectClosesTheConnectionAndTheListenerHearsTheClient() throws Exception {
        Client client = new Client();
        assertTrue(client.connectBlocking(5, TimeUnit.SECONDS));
        // Both latches are counted by the listener set in startServer; after any earlier test they
        // are already open.
        assertTrue(started.await(5, TimeUnit.SECONDS));
        assertTrue(clientActive.await(5, TimeUnit.SECONDS));
        // The server answers disconnect by closing the connection, which onClose signals through
        // closed.
        client.send("{\"command\":\"disconnect\"}");
        assertTrue(client.closed.await(5, TimeUnit.SECONDS));
    }

    @Test
    void aPrinterThatIsNotThereFailsToOpen() throws Exception {
        // An empty printerName makes opening the print job fail, reported in the errors array.
        JSONObject answer = send("{\"command\":\"printMag\",\"printerName\":\"\",\"track2\":\"1\"}");
        assertEquals("Failed", answer.getString("status"));
        assertEquals("We failed to open the print job", answer.getJSONArray("errors").getJSONObject(0).getString("error"));
    }

    @Test
    void aMissingPhotoFailsWithTheControllersError() throws Exception {
        // No putPhoto here, so the fresh temp folder holds no image and the controller's "Image
        // not exist" error comes back.
        JSONObject answer = send(employee("printImage"));
        assertEquals("Failed", answer.getString("status"));
        assertEquals("Image not exist", answer.getJSONArray("errors").getJSONObject(0).getString("error"));
    }
}
