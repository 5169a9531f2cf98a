// Stand-in for the servers that the app talks to and that can't be had here: the app's HTTP back end
// under rootRUL and the video server on port 8881. It listens on 127.0.0.1 only, checks what it is
// sent and answers from its data folder (stubs/standin/data).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class StandInServer {
    public static final int VIDEO_PORT = 8881;
    private static final File DATA = new File("stubs/standin/data");
    private static final String CONFIG = "src/main/assets/config.properties";

    /** The one account that the video server knows; by default the one that MainActivity sends. */
    public volatile String videoUser = "admin";
    public volatile String videoPassword = "YOUR_PASSWORD";
    private HttpServer http;
    private ServerSocket video;

    /** Starts both servers: the back end at the port that rootRUL names, the video server at 8881. */
    public void start() throws IOException {
        Properties config = load(new File(CONFIG));
        int port = new URL(config.getProperty("rootRUL")).getPort();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serveHttp);
        http.start();
        video = new ServerSocket(VIDEO_PORT, 50, InetAddress.getLoopbackAddress());
        startDaemon(this::acceptVideo);
    }

    public void stop() throws IOException {
        http.stop(0);
        video.close();
    }

    private void serveHttp(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        byte[] body;
        if (path.equals("/appUser/webuxLogin")) {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), "UTF-8").split("&")) {
                String[] nameValue = pair.split("=", 2);
                form.put(nameValue[0], URLDecoder.decode(nameValue[nameValue.length - 1], "UTF-8"));
            }
            String password = load(new File(DATA, "accounts.properties")).getProperty(String.valueOf(form.get("account")));
            body = (password != null && password.equals(form.get("password")) ? "200" : "401").getBytes("UTF-8");
        } else {
            File file = new File(DATA, path);
            if (file.isFile()) {
                body = Files.readAllBytes(file.toPath());
            } else {
                status = 404;
                body = "not found".getBytes("UTF-8");
            }
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void acceptVideo() {
        try {
            while (true) {
                final Socket socket = video.accept();
                startDaemon(() -> answerVideo(socket));
            }
        } catch (IOException e) {
            // stopped
        }
    }

    /** Answers each "LOGIN <user> <password>" line with "LOGIN 1" for the known account, else "LOGIN 0". */
    private void answerVideo(Socket socket) {
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
            PrintWriter out = new PrintWriter(s.getOutputStream(), true);
            String line;
            while ((line = in.readLine()) != null) {
                String[] words = line.split(" ");
                if (words.length == 3 && words[0].equals("LOGIN")) {
                    boolean known = words[1].equals(videoUser) && words[2].equals(videoPassword);
                    out.println(known ? "LOGIN 1" : "LOGIN 0");
                }
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    private static Properties load(File file) throws IOException {
        Properties properties = new Properties();
        try (FileInputStream in = new FileInputStream(file)) {
            properties.load(in);
        }
        return properties;
    }

    private static void startDaemon(Runnable task) {
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        thread.start();
    }

    public static void main(String[] args) throws Exception {
        new StandInServer().start();
        Thread.currentThread().join();
    }
}
