/*
 * Writes CaseSummarizationInputData as a JSON object whose only key is caseArn.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.CaseSummarizationInputData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCaseSummarizationInputDataDocument(serializer: Serializer, input: CaseSummarizationInputData) {
    val CASEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("caseArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CASEARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // caseArn is written with no null check, unlike the optional fields in the other
        // serializers, so the key is present in every output object.
        field(CASEARN_DESCRIPTOR, input.caseArn)
    }
}
