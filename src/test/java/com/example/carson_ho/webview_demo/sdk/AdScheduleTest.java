/*
 * Runs a local HTTP server that answers every path with the current labels string and records the
 * requested path. Constants.labelUrl is pointed at this server, so LabelUtil fetches from it. The
 * tests check that labels are cached and survive a failed fetch. They then start the game screen
 * with chosen labels and watch in real time for native ads held back while isReward is set, for
 * the reward prompt dialog, and for nothing when no labels are kept. tearDown stops the server and
 * resets the shared static state.
 */
package com.example.carson_ho.webview_demo.sdk;

import static org.junit.Assert.*;

import android.app.Application;
import android.app.Dialog;

import com.example.carson_ho.webview_demo.MainActivityWebkit;
import com.sun.net.httpserver.HttpServer;
import com.tqvc.naaucw.vivo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** Labels from the label server drive the native ads, the reward prompt and the icon. */
@RunWith(RobolectricTestRunner.class)
public class AdScheduleTest {
    private HttpServer server;
    /**
     * volatile because the server thread reads labels and writes path while the test thread does
     * the opposite.
     */
    private volatile String labels = "{}";
    private volatile String path;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which is read back from server.getAddress()
        // to build the label URL.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().getPath();
            byte[] body = labels.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        Constants.labelUrl = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/labels/";
    }

    @After
    public void tearDown() {
        server.stop(0);
        TestSupport.reset();
    }

    @Test
    public void labelsAreFetchedKeptAndDefaulted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LabelUtil labelUtil = LabelUtil.getInstance();
        labels = "{\"cp\": true, \"cptlsj\": 5}";
        labelUtil.init(app, "label-id");
        // Waits for the background fetch by polling the cached cp value, up to three seconds,
        // rather than sleeping a fixed time.
        assertTrue(TestSupport.waitFor(() -> labelUtil.labelValue(app, "cp"), 3000));
        // Confirms the request URL is labelUrl followed directly by the label id.
        assertEquals("/labels/label-id", path);
        assertEquals(5, labelUtil.labelValue(app, "cptlsj", 30));
        // Keys absent from the labels fall back to the caller's default: 10 for cpsj and false for
        // sp.
        assertEquals(10, labelUtil.labelValue(app, "cpsj", 10));
        assertFalse(labelUtil.labelValue(app, "sp"));

        // With the server stopped, the second fetch fails. The half-second wait lets it finish
        // before the test checks that the earlier labels are still returned.
        server.stop(0);
        labelUtil.init(app, "label-id");
        Thread.sleep(500);
        assertTrue(labelUtil.labelValue(app, "cp"));
        assertEquals(5, labelUtil.labelValue(app, "cptlsj", 30));
    }

    /** Starts the game screen once the labels are kept, as after an earlier run. */
    private MainActivityWebkit startGame(String json) throws Exception {
        labels = json;
        Application app = RuntimeEnvironment.getApplication();
        // Fetches with Constants.biaoqian and waits until cp is cached before creating the
        // activity, so the labels are already stored when the game screen starts.
        LabelUtil.getInstance().init(app, Constants.biaoqian);
        assertTrue(TestSupport.waitFor(() -> LabelUtil.getInstance().labelValue(app, "cp"), 5000));
        return Robolectric.setupActivity(MainActivityWebkit.class);
    }

    @Test
    public void nativeAdsComeOnTimeButNotOverARewardAndIconShows() throws Exception {
        Constants.isReward = true;
        MainActivityWebkit game = startGame("{\"cp\": true, \"cptlsj\": 1, \"cpsj\": 1, \"icon\": true}");
        // With isReward set, no native ad appears within three seconds even though cptlsj and cpsj
        // are 1. The single ad counted is the icon.
        assertFalse(TestSupport.waitFor(() -> Constants.isShowNative, 3000));
        assertEquals(1, TestSupport.ads(game).size());
        Constants.isReward = false;
        // Clearing isReward lets a native ad appear within two seconds, giving two ads: the icon
        // and the native ad.
        assertTrue(TestSupport.waitFor(() -> Constants.isShowNative, 2000));
        assertEquals(2, TestSupport.ads(game).size());
    }

    @Test
    public void rewardPromptTapClosesNativeAndPlaysTheVideo() throws Exception {
        MainActivityWebkit game = startGame("{\"cp\": true, \"cptlsj\": 100, \"sp\": true, \"sptlsj\": 1, \"spsj\": 1}");
        // With these labels the reward prompt dialog is expected within four seconds, and isReward
        // is set while it shows.
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null, 4000));
        assertTrue(Constants.isReward);
        // A native ad is put on screen under the prompt so the tap can be seen to close it.
        Constants.adManager.showNative();
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Tapping the prompt's background view must close the native ad, clear isReward and
        // dismiss the prompt, leaving no ad views.
        prompt.findViewById(R.id.background).performClick();
        assertFalse(Constants.isShowNative);
        assertFalse(Constants.isReward);
        assertFalse(prompt.isShowing());
        assertEquals(0, TestSupport.ads(game).size());
    }

    @Test
    public void nothingShowsWhenTheLabelsAreOff() throws Exception {
        // No labels are cached here, so the server's "{}" leaves every label off. The screen still
        // requests Constants.biaoqian, and timer t3 is never created.
        MainActivityWebkit game = Robolectric.setupActivity(MainActivityWebkit.class);
        assertFalse(TestSupport.waitFor(() -> !TestSupport.ads(game).isEmpty() || ShadowDialog.getLatestDialog() != null, 3000));
        assertEquals("/labels/" + Constants.biaoqian, path);
        assertNull(Constants.t3);
    }
}
