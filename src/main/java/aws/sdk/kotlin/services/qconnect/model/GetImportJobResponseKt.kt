@file:JvmName("GetImportJobResponseKt")

package aws.sdk.kotlin.services.qconnect.model

/**
 * Holds the ImportJobData companion, whose invoke(block) the response builder's importJob DSL
 * function calls.
 */
internal val awsSdkKotlinServicesQconnectModelImportJobDataDslBuilderRef: ImportJobData.Companion = ImportJobData
