/*
 * Checks SessionClient end to end against StandInService. Answers and settings are put in the
 * service, the calls go through a RemoteBridge, and the typed results and the bridge's id counter
 * are asserted.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import app.remote.RemoteBridge;
import app.remote.StandInService;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SessionClient: queries go through the bridge's task queue to the service and come back typed. */
@RunWith(RobolectricTestRunner.class)
public class SessionClientTest {
    @Test
    public void queriesAreAnsweredThroughTheBridge() {
        StandInService service = new StandInService();
        Bundle user = new Bundle();
        user.putString("r", "user-7");
        // answers[0] is what the user-id query gets back, with the id under "r".
        service.answers[0] = user;
        service.settings.putLong("visits", 3L);
        service.settings.putString("plan", "basic");
        service.settings.putInt("dropped", 1);
        RemoteBridge bridge = new RemoteBridge(service);
        SessionClient client = new SessionClient(bridge);

        assertEquals("user-7", client.getUserId());
        Map<String, Object> expected = new HashMap<>();
        expected.put("visits", 3L);
        // The Int "dropped" is left out: getSettings is expected to return only the Long and
        // String entries.
        expected.put("plan", "basic");
        assertEquals(expected, client.getSettings("app", "", false));
        // no session id answered: a local one is built and the counter moves
        client.getSessionId();
        // idCounter is 1 after all three calls on a fresh bridge.
        assertEquals(1, bridge.idCounter);
    }
}
