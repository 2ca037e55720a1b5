// Stand-in for Play's asset pack service (not here): no store holds packs, so each pack asked for is reported not installed.
package app.delivery;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import tasks.Task;

public final class PackService {
    private static final int NOT_INSTALLED = 8;

    // One Bundle per pack, with its "name" and "status".
    public Task<List<Bundle>> getPackStates(List<String> packNames) {
        List<Bundle> states = new ArrayList<>();
        for (String name : packNames) {
            Bundle state = new Bundle();
            state.putString("name", name);
            state.putInt("status", NOT_INSTALLED);
            states.add(state);
        }
        Task<List<Bundle>> task = new Task<>();
        task.setResult(states);
        return task;
    }
}
