// Stand-in for BluetoothKit's com.inuker.bluetooth.library.search.SearchRequest (library not served). It keeps the search steps it is built from.
package com.inuker.bluetooth.library.search;

import java.util.ArrayList;
import java.util.List;

public class SearchRequest {
    /** One search step: BLE or classic, its duration in ms. */
    public static class Task {
        public final boolean ble;
        public final int duration;

        Task(boolean ble, int duration) {
            this.ble = ble;
            this.duration = duration;
        }
    }

    private final List<Task> tasks;

    private SearchRequest(List<Task> tasks) {
        this.tasks = tasks;
    }

    public List<Task> getTasks() {
        return tasks;
    }

    public static class Builder {
        private final List<Task> tasks = new ArrayList<>();

        public Builder searchBluetoothLeDevice(int duration) {
            tasks.add(new Task(true, duration));
            return this;
        }

        public Builder searchBluetoothLeDevice(int duration, int times) {
            for (int i = 0; i < times; i++) tasks.add(new Task(true, duration));
            return this;
        }

        public Builder searchBluetoothClassicDevice(int duration) {
            tasks.add(new Task(false, duration));
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(new ArrayList<>(tasks));
        }
    }
}
