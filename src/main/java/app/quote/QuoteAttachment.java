package app.quote;

/**
 * What a quote may carry besides its text: a file (QuoteFileAttachment) or a location
 * (QuoteLocation). Readers test the kind with instanceof.
 */
public interface QuoteAttachment {
}
