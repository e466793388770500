/*
 * Writes the part of a StreamEntry's buffer that has not been written yet. Capacity counts the
 * bytes already written and length counts the bytes buffered.
 */
package app.bridge;

import java.io.IOException;

public class FlushTask implements Runnable {
    public final StreamCache.StreamEntry task;

    public FlushTask(StreamCache.StreamEntry streamEntry) {
        task = streamEntry;
    }

    @Override
    public void run() {

        if (task.capacity < task.length) {
            try {

                int lengthShould = task.length;

                // With capacity 10 and length 25, this writes 15 bytes starting at offset 10, and
                // capacity then becomes 25.
                task.reader.write(task.data, task.capacity, lengthShould - task.capacity);

                task.capacity = lengthShould;
            } catch (IOException e) {
                // On failure capacity is left unchanged, so a later run writes the same range
                // again.
                e.printStackTrace();
            }
        }
    }
}
