/*
 * Sealed choice between an AppIntegrations source and a managed source, each wrapping its
 * configuration in a data class. The SdkUnknown object covers any other case, so a when over
 * SourceConfiguration needs a branch for it.
 */
package aws.sdk.kotlin.services.qconnect.model

/**
 * The source configuration of a knowledge base.
 */
public sealed class SourceConfiguration {
    public data class AppIntegrations(val value: aws.sdk.kotlin.services.qconnect.model.AppIntegrationsConfiguration) : aws.sdk.kotlin.services.qconnect.model.SourceConfiguration()

    public data class ManagedSourceConfiguration(val value: aws.sdk.kotlin.services.qconnect.model.ManagedSourceConfiguration) : aws.sdk.kotlin.services.qconnect.model.SourceConfiguration()

    public object SdkUnknown : aws.sdk.kotlin.services.qconnect.model.SourceConfiguration()
}
