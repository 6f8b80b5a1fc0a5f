@file:JvmName("ToolConfigurationKt")

package aws.sdk.kotlin.services.qconnect.model

// References to the nested model companions, used by the inline DSL builders of ToolConfiguration.
@PublishedApi
internal val awsSdkKotlinServicesQconnectModelAnnotationDslBuilderRef: Annotation.Companion = Annotation

@PublishedApi
internal val awsSdkKotlinServicesQconnectModelToolInstructionDslBuilderRef: ToolInstruction.Companion = ToolInstruction

@PublishedApi
internal val awsSdkKotlinServicesQconnectModelUserInteractionConfigurationDslBuilderRef: UserInteractionConfiguration.Companion = UserInteractionConfiguration
