package ae.raldara.app.util.constants

class TimeAgo {
    companion object{
        private const val SECOND_MILLIS: Int = 1000
        private const val MINUTE_MILLIS: Int = 60 * SECOND_MILLIS
        private const val HOUR_MILLIS: Int = 60 * MINUTE_MILLIS
        /**
         * DAY_MILLIS is 86_400_000, which fits in Int. Since diff is Long, the divisions below are
         * done in Long.
         */
        private const val DAY_MILLIS: Int = 24 * HOUR_MILLIS

        /**
         * Returns time in timeAgo format such as "5 minutes ago" or "yesterday".
         * @param time- unix timestamp or milliseconds
         * @return timeAgo String, or null for future or non-positive times
         */
        fun getTimeAgo(time: Long): String? {
            var time = time
            // Values below 10^12 are read as seconds, e.g. 1_700_000_000 becomes 1_700_000_000_000
            // ms. Zero and negative values stay non-positive and yield null.
            if (time < 1000000000000L) {
                // if timestamp given in seconds, convert to millis
                time *= SECOND_MILLIS
            }

            val now = System.currentTimeMillis()
            if (time > now || time <= 0) {
                return null
            }

            val diff = now - time
            // Counts are truncated: 150 minutes gives "2 hours ago" and 72 hours gives "3 days
            // ago". Everything from 50 to 89 minutes reads "an hour ago".
            return if (diff < MINUTE_MILLIS) {
                "just now"
            } else if (diff < 2 * MINUTE_MILLIS) {
                "a minute ago"
            } else if (diff < 50 * MINUTE_MILLIS) {
                (diff / MINUTE_MILLIS).toString() + " minutes ago"
            } else if (diff < 90 * MINUTE_MILLIS) {
                "an hour ago"
            } else if (diff < 24 * HOUR_MILLIS) {
                (diff / HOUR_MILLIS).toString() + " hours ago"
            } else if (diff < 48 * HOUR_MILLIS) {
                "yesterday"
            } else {
                (diff / DAY_MILLIS).toString() + " days ago"
            }
        }
    }
}
