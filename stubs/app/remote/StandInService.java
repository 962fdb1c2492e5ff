// Stand-in for the measurement service behind app.remote.RemoteBridge (Google Play services' binder, which can't be
// had here): it answers from the values put in it and keeps the bundles written to it.
package app.remote;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class StandInService implements RemoteService {
    // answers[kind] is sent back for query(kind); settings for querySettings
    public final Bundle[] answers = new Bundle[5];
    public Bundle settings = new Bundle();
    public final List<Bundle> saved = new ArrayList<>();

    @Override
    public void query(int kind, ResultLatch latch) {
        latch.send(answers[kind]);
    }

    @Override
    public void saveBundle(Bundle data, int kind) {
        saved.add(data);
    }

    @Override
    public void putBundle(String key, String prefix, Bundle data) {
        saved.add(data);
    }

    @Override
    public void updateBundle(String key, String prefix, Bundle data, int kind) {
        saved.add(data);
    }

    @Override
    public void changeKey(String key, int kind) {
    }

    @Override
    public void querySettings(String key, String prefix, boolean decoded, ResultLatch latch) {
        latch.send(settings);
    }

    @Override
    public int queryCount(String key) {
        return saved.size();
    }

    @Override
    public List<Bundle> queryList(String key, String prefix) {
        return saved;
    }
}
