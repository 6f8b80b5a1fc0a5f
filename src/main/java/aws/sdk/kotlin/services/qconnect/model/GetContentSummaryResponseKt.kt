@file:JvmName("GetContentSummaryResponseKt")

package aws.sdk.kotlin.services.qconnect.model

/**
 * Holds the ContentSummary companion, whose invoke(block) the response builder's DSL function
 * calls.
 */
internal val awsSdkKotlinServicesQconnectModelContentSummaryDslBuilderRef: ContentSummary.Companion = ContentSummary
