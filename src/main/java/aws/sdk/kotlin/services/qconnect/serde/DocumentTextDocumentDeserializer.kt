/*
 * Builds a DocumentText from a JSON object that holds a highlights array and a text string,
 * passing each array element to the Highlight reader. The elements are gathered into a fresh
 * ArrayList before it is assigned, and any other key is skipped.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.DocumentText
import aws.sdk.kotlin.services.qconnect.model.Highlight
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDocumentTextDocument(deserializer: Deserializer): DocumentText {
    val builder = DocumentText.Builder()
    val HIGHLIGHTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("highlights"))
    val TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("text"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HIGHLIGHTS_DESCRIPTOR)
        field(TEXT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The builder field is assigned, not appended to, so if the key appears twice the
                // later list replaces the earlier one.
                HIGHLIGHTS_DESCRIPTOR.index -> builder.highlights =
                    deserializer.deserializeList(HIGHLIGHTS_DESCRIPTOR) {
                        val col0 = ArrayList<Highlight>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            if (nextHasValue()) {
                                val el0 = deserializeHighlightDocument(deserializer)
                                col0.add(el0)
                                continue
                            }
                            // The null token still has to be consumed so that the next
                            // hasNextElement call sees the following element; for example [h1,
                            // null, h2] yields a two-element list.
                            deserializeNull()
                        }
                        col0
                    }
                // The text value is read as a plain string and set as is on the builder.
                TEXT_DESCRIPTOR.index -> builder.text = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors()
        .build()
}
