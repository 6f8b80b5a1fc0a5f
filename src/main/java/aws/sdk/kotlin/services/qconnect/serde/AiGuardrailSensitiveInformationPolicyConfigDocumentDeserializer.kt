/*
 * Reads the sensitive-information policy object of a guardrail, which holds two lists: PII entity
 * configs and regex configs. Each list element is read by its own document reader on the shared
 * deserializer and collected in order; JSON null elements are consumed and left out, and keys
 * other than the two lists are skipped.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.AiGuardrailSensitiveInformationPolicyConfig
import aws.sdk.kotlin.services.qconnect.model.GuardrailPiiEntityConfig
import aws.sdk.kotlin.services.qconnect.model.GuardrailRegexConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAiGuardrailSensitiveInformationPolicyConfigDocument(deserializer: Deserializer): AiGuardrailSensitiveInformationPolicyConfig {
    val builder = AiGuardrailSensitiveInformationPolicyConfig.Builder()
    val PIIENTITIESCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("piiEntitiesConfig"))
    val REGEXESCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("regexesConfig"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PIIENTITIESCONFIG_DESCRIPTOR)
        field(REGEXESCONFIG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Assigns a fresh list, so if the key appears twice, the later list replaces the
                // earlier one.
                PIIENTITIESCONFIG_DESCRIPTOR.index -> builder.piiEntitiesConfig =
                    deserializer.deserializeList(PIIENTITIESCONFIG_DESCRIPTOR) {
                        val col0 = mutableListOf<GuardrailPiiEntityConfig>()
                        while (hasNextElement()) {
                            // A null element is read off with deserializeNull and not added, e.g.
                            // [a, null, b] gives the two-element list a, b.
                            val el0 = if (nextHasValue()) { deserializeGuardrailPiiEntityConfigDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // Handled the same way as piiEntitiesConfig, with regex configs as the elements.
                REGEXESCONFIG_DESCRIPTOR.index -> builder.regexesConfig =
                    deserializer.deserializeList(REGEXESCONFIG_DESCRIPTOR) {
                        val col0 = mutableListOf<GuardrailRegexConfig>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeGuardrailRegexConfigDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // There is no correctErrors call here, so the built object has only what the JSON held; an
    // absent key leaves the builder's list untouched, while an empty array gives an empty list.
    return builder.build()
}
