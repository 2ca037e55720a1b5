// Stand-in for Play Core's task API (not served here): a result or failure handed to listeners on their executors.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class Task<TResult> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        return whenComplete(() -> {
            if (exception == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
    }

    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return whenComplete(() -> {
            // Play Core tasks can fail and call this listener; here only setResult completes a
            // task, so exception stays null and the listener is never called.
            if (exception != null) {
                executor.execute(() -> listener.onFailure(exception));
            }
        });
    }

    public void setResult(TResult result) {
        complete(result, null);
    }

    private Task<TResult> whenComplete(Runnable action) {
        synchronized (waiting) {
            if (!complete) {
                waiting.add(action);
                return this;
            }
        }
        action.run();
        return this;
    }

    private void complete(TResult result, Exception exception) {
        List<Runnable> actions;
        synchronized (waiting) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            actions = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }
}
