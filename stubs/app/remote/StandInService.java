// Stand-in for the measurement service behind app.remote.RemoteBridge (Google Play services' binder, which can't be
// had here): it answers from the values put in it and keeps the bundles written to it under their key and prefix.
package app.remote;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandInService implements RemoteService {
    // answers[kind] is sent back for query(kind); settings for querySettings
    public final Bundle[] answers = new Bundle[5];
    public Bundle settings = new Bundle();
    // Bundles saved with no key
    public final List<Bundle> saved = new ArrayList<>();
    // key -> prefix -> the bundles written under them
    private final Map<String, Map<String, List<Bundle>>> byKey = new LinkedHashMap<>();

    private synchronized List<Bundle> bundles(String key, String prefix) {
        return byKey.computeIfAbsent(key, k -> new LinkedHashMap<>()).computeIfAbsent(prefix, p -> new ArrayList<>());
    }

    @Override
    public void query(int kind, ResultLatch latch) {
        latch.send(answers[kind]);
    }

    @Override
    public synchronized void saveBundle(Bundle data, int kind) {
        saved.add(data);
    }

    @Override
    public synchronized void putBundle(String key, String prefix, Bundle data) {
        bundles(key, prefix).add(data);
    }

    // The bundle written last under a key and prefix takes the place of those before it.
    @Override
    public synchronized void updateBundle(String key, String prefix, Bundle data, int kind) {
        List<Bundle> list = bundles(key, prefix);
        list.clear();
        list.add(data);
    }

    // kind 0 removes the key, kind 1 clears its bundles and keeps the key
    @Override
    public synchronized void changeKey(String key, int kind) {
        if (kind == 0) {
            byKey.remove(key);
        } else if (byKey.containsKey(key)) {
            byKey.get(key).values().forEach(List::clear);
        }
    }

    @Override
    public void querySettings(String key, String prefix, boolean decoded, ResultLatch latch) {
        latch.send(settings);
    }

    @Override
    public synchronized int queryCount(String key) {
        return queryList(key, "").size();
    }

    // The key's bundles whose prefix starts with the one asked for ("" gives them all)
    @Override
    public synchronized List<Bundle> queryList(String key, String prefix) {
        List<Bundle> found = new ArrayList<>();
        byKey.getOrDefault(key, Map.of()).forEach((stored, list) -> {
            if (stored.startsWith(prefix)) found.addAll(list);
        });
        return found;
    }
}
