package app.data;

/**
 * Base of the errors raised by Protocol and Transport.
 */
public class ProtocolFault extends Exception {

    public ProtocolFault() {
    }

    public ProtocolFault(String msg) {
        super(msg);
    }

    public ProtocolFault(Throwable cause) {
        super(cause);
    }
}
