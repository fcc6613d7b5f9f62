/*
 * A Runnable whose run method has an empty body.
 */
package app.publicservice;

public class PublicServiceTask implements Runnable {

    @Override
    public void run() {

    }
}
