package wendu.dsbridge;

/**
 * Stand-in for DSBridge's CompletionHandler: a native method called from page script with a
 * callback gets one of these and answers the script through complete.
 */
public interface CompletionHandler<T> {

    /**
     * Sends retValue to the script's callback (which is then released).
     */
    void complete(T retValue);
}
