package appset;

import java.util.UUID;

import results.TaskState;

/**
 * The secondary app set ID source: an ID made once per source and answered on every request.
 */
public class FallbackIdSource {

    private String id;

    public synchronized TaskState requestId() {
        if (this.id == null) {
            this.id = UUID.randomUUID().toString();
        }
        return new TaskState(this.id, null);
    }
}
