// Stands in for the runtime package aws.smithy.kotlin.runtime.text.encoding; written from this project's calls.
package aws.smithy.kotlin.runtime.text.encoding

/** Percent-encodes the UTF-8 bytes of a text, except the characters that [keep] lets stand. */
public class PercentEncoding private constructor(private val keep: Set<Char>) {
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.toByteArray(Charsets.UTF_8)) {
            val char = (byte.toInt() and 0xff).toChar()
            if (char in keep) append(char) else append('%').append("%02X".format(byte.toInt() and 0xff))
        }
    }

    public companion object {
        private val UNRESERVED = (('A'..'Z') + ('a'..'z') + ('0'..'9') + listOf('-', '.', '_', '~')).toSet()

        /** For a path label: one segment, so "/" is encoded too. */
        public val SmithyLabel: PercentEncoding = PercentEncoding(UNRESERVED)

        /** For fixed path segments. */
        public val Path: PercentEncoding = PercentEncoding(UNRESERVED + "!$&'()*+,;=:@".toSet())
    }
}
