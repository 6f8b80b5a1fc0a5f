package aws.sdk.kotlin.services.qconnect.model

/**
 * The configuration of a source that the service manages for a knowledge base.
 */
public sealed class ManagedSourceConfiguration {
    /**
     * The only member, so every instance is this singleton and carries no data.
     */
    public object SdkUnknown : aws.sdk.kotlin.services.qconnect.model.ManagedSourceConfiguration()
}
