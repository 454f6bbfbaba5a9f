package cn.com.talrevex.boot.exception;

/**
 * Stand-in for the framework's business exception, which no registry serves: a checked exception
 * carrying the message that callers are shown.
 */
public class BizException extends Exception {

    public BizException(String message) {
        super(message);
    }
}
