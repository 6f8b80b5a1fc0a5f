@file:JvmName("AssistantDataKt")

package aws.sdk.kotlin.services.qconnect.model

/**
 * Published internal references to the companions let the public inline builder functions in
 * AssistantData.Builder use them after inlining without making those members public API.
 */
@PublishedApi
internal val awsSdkKotlinServicesQconnectModelAssistantCapabilityConfigurationDslBuilderRef = AssistantCapabilityConfiguration.Companion

@PublishedApi
internal val awsSdkKotlinServicesQconnectModelAssistantIntegrationConfigurationDslBuilderRef = AssistantIntegrationConfiguration.Companion

@PublishedApi
internal val awsSdkKotlinServicesQconnectModelServerSideEncryptionConfigurationDslBuilderRef = ServerSideEncryptionConfiguration.Companion
