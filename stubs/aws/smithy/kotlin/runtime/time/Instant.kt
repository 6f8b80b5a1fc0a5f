// Stands in for the runtime package aws.smithy.kotlin.runtime.time; written from this project's calls.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.time.OffsetDateTime

/**
 * There are only two formats here, unlike the runtime's TimestampFormat, which also has RFC_5322
 * for HTTP-date values.
 */
public enum class TimestampFormat { ISO_8601, EPOCH_SECONDS }

/** A point in time, held as a java.time.Instant. */
public class Instant(public val value: java.time.Instant) {
    internal fun epochSecondsDecimal(): BigDecimal =
        BigDecimal.valueOf(value.epochSecond).add(BigDecimal.valueOf(value.nano.toLong(), 9)).stripTrailingZeros()

    public fun format(format: TimestampFormat): String = when (format) {
        TimestampFormat.ISO_8601 -> value.toString()
        TimestampFormat.EPOCH_SECONDS -> epochSecondsDecimal().toPlainString()
    }

    override fun equals(other: Any?): Boolean = other is Instant && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    public companion object {
        public fun fromEpochSeconds(seconds: Long): Instant = Instant(java.time.Instant.ofEpochSecond(seconds))

        public fun fromEpochSeconds(seconds: BigDecimal): Instant {
            val whole = seconds.setScale(0, java.math.RoundingMode.FLOOR)
            val nanos = seconds.subtract(whole).movePointRight(9).toLong()
            return Instant(java.time.Instant.ofEpochSecond(whole.toLong(), nanos))
        }

        public fun fromIso8601(text: String): Instant = Instant(OffsetDateTime.parse(text).toInstant())
    }
}
