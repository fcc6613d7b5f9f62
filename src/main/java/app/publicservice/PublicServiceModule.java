/*
 * A singleton module that implements u_2. Every override does nothing or returns null or false,
 * except u. u returns a new list of the three public-service component classes.
 */
package app.publicservice;

import android.content.Context;

import io.rong.imlib.ConnectionStatusListener;
import io.rong.imlib.r_2;
import io.rong.imlib.u_2;

import java.util.ArrayList;
import java.util.List;

import components.PublicServiceEntry;
import components.PublicServiceItem;
import components.PublicServiceRecord;

import app.core.ChatMessage;
import app.core.MediaType;
import model.ModuleComponent;

import common.ModuleConfig;

public class PublicServiceModule implements u_2 {
    static public PublicServiceModule getInstance() {
        return InstanceHolder.INSTANCE;
    }

    static public class InstanceHolder {
        public static PublicServiceModule INSTANCE = new PublicServiceModule();
    }

    @Override
    public void k(Context context, r_2 handler, ModuleConfig config) {

    }

    @Override
    public List<Class<? extends ModuleComponent>> s() {

        // s returns null, not an empty list.
        return null;
    }

    @Override
    public boolean C(ChatMessage chatMessage, int left, boolean offline, int nOfMsg) {
        return false;
    }

    @Override
    public void p() {

    }

    @Override
    public void r() {

    }

    @Override
    public void i(String old, String _new) {

    }

    @Override
    public boolean x(MediaType type) {
        return false;
    }

    @Override
    public void g(ConnectionStatusListener.ConnectionStatus callback) {

    }

    @Override
    public List<Class<? extends ModuleComponent>> u() {
        // Each call builds a new list, in the order Entry, Record, Item.
        List<Class<? extends ModuleComponent>> taskes = new ArrayList();
        taskes.add(PublicServiceEntry.class);
        taskes.add(PublicServiceRecord.class);
        taskes.add(PublicServiceItem.class);
        return taskes;
    }
}
