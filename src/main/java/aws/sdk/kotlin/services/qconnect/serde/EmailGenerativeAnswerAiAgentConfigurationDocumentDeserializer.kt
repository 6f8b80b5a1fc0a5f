/*
 * Turns a JSON object into an EmailGenerativeAnswerAiAgentConfiguration: an
 * associationConfigurations array, whose non-null elements go one by one to the
 * AssociationConfiguration reader, plus three string fields holding two prompt ids and a locale.
 * Fields may arrive in any order and are matched by JSON name, and unknown keys are skipped.
 * Anything not present stays unset on the builder until correctErrors and build run.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.AssociationConfiguration
import aws.sdk.kotlin.services.qconnect.model.EmailGenerativeAnswerAiAgentConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEmailGenerativeAnswerAiAgentConfigurationDocument(deserializer: Deserializer): EmailGenerativeAnswerAiAgentConfiguration {
    val builder = EmailGenerativeAnswerAiAgentConfiguration.Builder()
    val ASSOCIATIONCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("associationConfigurations"))
    val EMAILGENERATIVEANSWERAIPROMPTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("emailGenerativeAnswerAIPromptId"))
    val EMAILQUERYREFORMULATIONAIPROMPTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("emailQueryReformulationAIPromptId"))
    val LOCALE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("locale"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSOCIATIONCONFIGURATIONS_DESCRIPTOR)
        field(EMAILGENERATIVEANSWERAIPROMPTID_DESCRIPTOR)
        field(EMAILQUERYREFORMULATIONAIPROMPTID_DESCRIPTOR)
        field(LOCALE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is built in full before it is assigned, so an empty array sets an empty
                // list rather than leaving the field unset.
                ASSOCIATIONCONFIGURATIONS_DESCRIPTOR.index -> builder.associationConfigurations =
                    deserializer.deserializeList(ASSOCIATIONCONFIGURATIONS_DESCRIPTOR) {
                        val col0 = ArrayList<AssociationConfiguration>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            if (nextHasValue()) {
                                val el0 = deserializeAssociationConfigurationDocument(deserializer)
                                col0.add(el0)
                                continue
                            }
                            // Consuming the null keeps the list reader in step with the array; for
                            // [a, null] the result holds only a.
                            deserializeNull()
                        }
                        col0
                    }
                // The JSON key spells AIPromptId with a capital AI while the builder property uses
                // AiPromptId; only the descriptor's serial name has to match the key on the wire.
                EMAILGENERATIVEANSWERAIPROMPTID_DESCRIPTOR.index -> builder.emailGenerativeAnswerAiPromptId = deserializeString()
                EMAILQUERYREFORMULATIONAIPROMPTID_DESCRIPTOR.index -> builder.emailQueryReformulationAiPromptId = deserializeString()
                LOCALE_DESCRIPTOR.index -> builder.locale = deserializeString()
                // The object has ended, so the loop stops; an empty object {} reaches here on the
                // first pass with every field unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder first, so build works on the builder as that pass leaves
    // it.
    return builder.correctErrors()
    .build()
}
