/*
 * Receives a helper request's outcome: onSuccess gets the payload text, onError a message for
 * display.
 */
package com.altevia.vmoney.api;

public interface ResponseCallback {
    void onSuccess(String content);

    void onError(String error);
}
