package aws.sdk.kotlin.services.qconnect.model

/**
 * The container for quick response content.
 */
public sealed class QuickResponseContentProvider {
    /**
     * The content of the quick response.
     */
    public data class Content(val value: kotlin.String) : aws.sdk.kotlin.services.qconnect.model.QuickResponseContentProvider()

    public object SdkUnknown : aws.sdk.kotlin.services.qconnect.model.QuickResponseContentProvider()

    /**
     * Throws ClassCastException for SdkUnknown. asContentOrNull returns null instead.
     */
    public fun asContent(): kotlin.String = (this as Content).value

    public fun asContentOrNull(): kotlin.String? = (this as? Content)?.value
}
