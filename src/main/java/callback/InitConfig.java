package callback;

/**
 * What the messaging client is initialised with and hands to each of its modules
 * (MessageModule.init, ReadReceiptV2Manager.init). Nothing in the tree reads its fields, so it
 * carries none.
 */
public class InitConfig {
}
