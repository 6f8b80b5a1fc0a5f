/*
 * Turns the HTTP response of the list-import-jobs call into a ListImportJobsResponse, or throws
 * when the status is not a success. On success, the JSON body, if present, is read field by field
 * into a builder, which is then corrected and built; with no body, the builder is built with no
 * fields set. On failure, the error code is read from the response headers and body. That code
 * selects one of two typed error deserializers, and any other code falls back to a plain
 * QConnectException.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ImportJobSummary
import aws.sdk.kotlin.services.qconnect.model.ListImportJobsResponse
import aws.sdk.kotlin.services.qconnect.model.QConnectException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListImportJobsOperationDeserializer : HttpDeserializer.NonStreaming<ListImportJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListImportJobsResponse {
        // throwListImportJobsError returns Nothing, so the builder code below runs only for
        // success statuses.
        if (call.response.status.isSuccess().not()) {
            throwListImportJobsError(context, call, payload)
        }
        val builder = ListImportJobsResponse.Builder()
        if (payload != null) {
            deserializeListImportJobsOperationBody(builder, payload)
        }
        // This call runs even when payload is null, just before the builder is built.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListImportJobsError(
            context: ExecutionContext, 
            call: HttpCall, 
            payload: ByteArray?
        ): Nothing {
            // The body bytes have already been read, so the response is rebuilt around them; the
            // typed error deserializer reads the body from this wrapped call.
            val wrappedResponse = call.response.withPayload(payload)
            val wrappedCall = call.copy(response = wrappedResponse)
            
            val errorDetails = try {
                RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
            } catch (ex: Exception) {
                val err = QConnectException("Failed to parse response as 'restJson1' error", ex)
                setAseErrorMetadata(err, wrappedCall.response, null)
                throw  err
            }

            // Only AccessDeniedException and ValidationException get a typed exception. Any other
            // code becomes a QConnectException carrying the service's message.
            val errorDeserializer = when(errorDetails.code) {
                "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
                "ValidationException" -> ValidationExceptionDeserializer()
                else -> null
            }
            val deserializedEx = if (errorDeserializer != null) {
                errorDeserializer.deserialize(context, wrappedCall, payload)
            } else {
                QConnectException(errorDetails.message)
            }
            
            // Attaches the response and the parsed error details to whichever exception was
            // chosen, before it is thrown.
            setAseErrorMetadata(deserializedEx, wrappedResponse, errorDetails)
            
            throw deserializedEx
        }



internal fun deserializeListImportJobsOperationBody(builder: ListImportJobsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    // The descriptors are created on each call. The object descriptor gives them indexes in the
    // order they are registered, and the when below matches on those indexes.
    val IMPORTJOBSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("importJobSummaries"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR= SdkObjectDescriptor.build {
        field(IMPORTJOBSUMMARIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) { 
            // findNextFieldIndex yields null once the JSON object ends, which exits the loop; any
            // field not described here is skipped.
            when(findNextFieldIndex()) {
                IMPORTJOBSUMMARIES_DESCRIPTOR.index -> builder.importJobSummaries =
                    deserializer.deserializeList(IMPORTJOBSUMMARIES_DESCRIPTOR) {
                        val col0 = mutableListOf<ImportJobSummary>()
                        while (hasNextElement()) {
                            // A JSON null entry is read and dropped through continue, so an array
                            // of two summaries and one null yields a list of two.
                            val el0 = if (nextHasValue()) {
                                deserializeImportJobSummaryDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
}
