/*
 * Application exception that carries only a message.
 */
package app.ui;

public final class MessageException extends AppException {
	
	public MessageException(String msg) {
		super(msg);
	}
}
