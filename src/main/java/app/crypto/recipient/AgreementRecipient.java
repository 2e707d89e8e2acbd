package app.crypto.recipient;

/**
 * A recipient whose content key is agreed (key agreement), not sent.
 */
public abstract class AgreementRecipient extends Recipient
{
}
