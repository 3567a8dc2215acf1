/*
 * Plain holders for parsed XMLTV data; Programme is immutable, with all four fields set once in
 * the constructor and read through getters.
 */
package com.fongmi.android.tv.bean;

/** An XMLTV document's parts. */
public class Tv {

    /** One programme: its channel id, start and stop times (XMLTV "yyyyMMddHHmmss Z") and title. */
    public static class Programme {

        private final String channel;
        /**
         * Kept as text; nothing here parses the time strings, so callers must parse them before
         * comparing them with a clock.
         */
        private final String start;
        private final String stop;
        private final String title;

        public Programme(String channel, String start, String stop, String title) {
            this.channel = channel;
            this.start = start;
            this.stop = stop;
            this.title = title;
        }

        public String getChannel() {
            return channel;
        }

        public String getStart() {
            return start;
        }

        public String getStop() {
            return stop;
        }

        public String getTitle() {
            return title;
        }
    }
}
