package com.landalix.saas.nuli.models.faq;

/**
 * Body of the FAQ call. No code sets any field on it, so it is sent as an empty JSON object.
 */
public class FaqRequest {
}
