/*
 * Sealed union of association payloads with two cases, a data class wrapping guide association
 * data and the singleton SdkUnknown; an exhaustive when must cover both.
 */
package aws.sdk.kotlin.services.qconnect.model

/**
 * The contents of a content association.
 */
public sealed class ContentAssociationContents {
    public data class AmazonConnectGuideAssociation(val value: aws.sdk.kotlin.services.qconnect.model.AmazonConnectGuideAssociationData) : aws.sdk.kotlin.services.qconnect.model.ContentAssociationContents()

    public object SdkUnknown : aws.sdk.kotlin.services.qconnect.model.ContentAssociationContents()
}
