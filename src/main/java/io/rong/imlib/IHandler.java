/*
 * Defines a Binder remote-call contract and both of its ends: IHandler lists the operations, Stub
 * receives them in the serving process, and Proxy sends them from a client process. A call on
 * Proxy writes the interface token and then each argument into a Parcel in declaration order. It
 * sends that Parcel with mRemote.transact under a TRANSACTION_ code, and for two-way calls it
 * reads an exception header and then the result from the reply. Stub.onTransact matches the code,
 * checks the token, reads the arguments back in the same order, calls the method a subclass
 * supplies, and writes a no-exception header and the result. The codes and the per-method argument
 * order are the only state the two ends share, so changing either on one side alone garbles every
 * later read. Results that arrive later travel back through callback and listener binders passed
 * as arguments, and five calls are one-way.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.core.ChatMessage;
import app.core.ChatRoomData;
import app.core.ConnectConfig;
import app.core.DraftInfo;
import core.EntryData;
import core.EventData;
import core.ItemData;
import app.core.MessageContent;
import core.RecordData;
import core.ResultData;

import java.util.List;
import java.util.Map;

/**
 * Each declaration is implemented twice: by Proxy, which marshals the call, and by a concrete Stub
 * subclass on the serving side. Any change to a signature here must be matched in the Proxy method
 * and the onTransact case. Adding or removing throws RemoteException changes what every caller
 * must catch.
 */
public interface IHandler extends IInterface{
	/**
	 * Takes no arguments and yields an int that Proxy reads straight after the reply's exception
	 * header.
	 */
	public int A0();
	/**
	 * Sent under the lowest code, FIRST_CALL_TRANSACTION + 0. Only the token goes out, and only
	 * the exception header comes back, so the caller learns nothing beyond success or a reported
	 * exception.
	 */
	public void A2() throws RemoteException;
	/**
	 * The listener travels as a strong binder, so the serving side can call back into this process
	 * later. A null listener is still written, as a null binder, which keeps the Parcel layout
	 * fixed.
	 */
	public void B0(HandlerB0Listener p0) throws RemoteException;
	/**
	 * Travels under TRANSACTION_B3 rather than a code named after the method, so a search by
	 * method name will not find its onTransact case. Arguments go as int, three strings, then a
	 * long, and the reply carries only the exception header.
	 */
	public void updateMessageReceiptStatus(int p0,String p1,String p2,String p3,long p4) throws RemoteException;
	/**
	 * The byte array is length-prefixed on the wire: a null array goes as length -1 and arrives as
	 * null. The ChatMessage is nullable through a leading presence flag placed just before it.
	 */
	public void C0(String p0,byte[] p1,String p2,ChatMessage p3,OperationCallback p4) throws RemoteException;
	/**
	 * The boolean crosses as an int, 1 or 0, after the string, and the int result comes back
	 * unchanged.
	 */
	public int C1(String p0,boolean p1);
	public void D0(String p0,ItemData p1,boolean p2,OperationCallback p3);
	public boolean D1() throws RemoteException;
	/**
	 * Returns messages that Proxy rebuilds one by one through ChatMessage.CREATOR from a typed
	 * list in the reply. If the serving side returns null, the caller gets null, not an empty
	 * list.
	 */
	public List<ChatMessage> D2(int p0,String p1,String p2) throws RemoteException;
	public void D3(List<String> p0) throws RemoteException;
	public int E0(String p0,int p1,String[] p2,String p3);
	/**
	 * Each Parcelable argument carries its own presence flag, so either may be null on its own.
	 * For example, a room with no DraftInfo is sent as 1, the room, then 0, followed by the
	 * callback binder.
	 */
	public void E1(ChatRoomData p0,DraftInfo p1,DraftCallback p2) throws RemoteException;
	public void E2(HandlerE2Listener p0) throws RemoteException;
	public boolean E3(ChatRoomData p0,String p1) throws RemoteException;
	public void F(HandlerFListener p0) throws RemoteException;
	/**
	 * Dispatched under TRANSACTION_F0. The room goes first behind its flag, then the long, then
	 * the int, and the result is a typed list of ChatMessage.
	 */
	public List<ChatMessage> getHistoryMessages(ChatRoomData p0,long p1,int p2) throws RemoteException;
	public boolean F1(String p0,int[] p1);
	/**
	 * Five values cross in order: the room behind its flag, a string, a long, an int and a boolean
	 * as an int. The reply is a typed ChatMessage list.
	 */
	public List<ChatMessage> F3(ChatRoomData p0,String p1,long p2,int p3,boolean p4) throws RemoteException;
	public void G(HandlerGListener p0);
	public void G0(HandlerG0Listener p0) throws RemoteException;
	/**
	 * Has no arguments and returns EntryData elements rebuilt with EntryData.CREATOR, or null when
	 * the serving side returns a null list.
	 */
	public List<EntryData> G1();
	public void H(ChatMessage p0,OperationCallback p1) throws RemoteException;
	/**
	 * The MentionListener is unpacked on the serving side with
	 * MentionListener.MessageSendCallbackBase.asInterface rather than a nested Stub. The string
	 * array between the two strings and the listener may be null, which crosses as length -1.
	 */
	public void H0(ChatMessage p0,String p1,String p2,String[] p3,MentionListener p4) throws RemoteException;
	public void H1(ChatRoomData p0,int p1,String p2,HandlerH1Callback p3);
	/**
	 * Dispatched under TRANSACTION_H2. The callback is declared as UserInfoCallback but unpacked
	 * through UserInfoCallback.MediaFileDownloadCallbackBase.asInterface, after four strings read
	 * in order.
	 */
	public void downloadMediaFile(String p0,String p1,String p2,String p3,UserInfoCallback p4) throws RemoteException;
	public List<ChatMessage> H3(ChatRoomData p0,List<String> p1,long p2,int p3,boolean p4) throws RemoteException;
	public boolean I(int p0,String p1);
	public void I1(List<String> p0) throws RemoteException;
	public void I3(String p0) throws RemoteException;
	/**
	 * The int array is length-prefixed: null goes as -1 and arrives as null, while an empty array
	 * goes as length 0 and arrives empty. The two cases stay distinct for the serving side.
	 */
	public void J(int[] p0,String p1,int p2,ConversationListCallback p3) throws RemoteException;
	public List<ChatMessage> J0(String p0,int p1,String p2,String p3,int p4,long p5);
	public void J1(OperationCallback p0);
	public void J2(int[] p0,long p1,int p2,String p3,int p4,ConversationListCallback p5) throws RemoteException;
	/**
	 * Returns one nullable ChatMessage. The reply holds a flag of 1 followed by the message, or a
	 * 0 alone, which Proxy turns into null without calling the creator.
	 */
	public ChatMessage J3(int p0);
	public boolean K(int p0,String p1,String p2,String p3,String p4);
	/**
	 * Returns a 64-bit value read with readLong, matching the writeLong in its onTransact case.
	 */
	public long K0();
	public void K1(HandlerK1Listener p0) throws RemoteException;
	/**
	 * Dispatched under TRANSACTION_K2, with the callback unpacked through
	 * MessageUpdateCallback.MediaDownloadCallbackBase on the serving side.
	 */
	public void downloadMediaMessage(ChatMessage p0,MessageUpdateCallback p1) throws RemoteException;
	/**
	 * Dispatched under TRANSACTION_K3. It carries two strings and returns nothing, so a problem on
	 * the serving side reaches the caller only as a reported exception.
	 */
	public void checkAccess(String p0,String p1) throws RemoteException;
	public void L(ChatMessage p0,String p1,String p2,MentionListener p3);
	public void L0(String p0,int[] p1,int p2,ConversationListCallback p3) throws RemoteException;
	/**
	 * Returns a string read straight from the reply. A null written by the serving side arrives as
	 * null.
	 */
	public String L1();
	public boolean L2(int p0,String p1,String p2);
	public boolean M(ChatRoomData p0);
	public void M1(String p0,String p1,String[] p2,HandlerM1Callback p3);
	/**
	 * Sends one nullable ChatMessage and receives another. The flag in the reply decides whether a
	 * message is rebuilt or null is returned.
	 */
	public ChatMessage M3(ChatMessage p0) throws RemoteException;
	public void N(String p0,String p1);
	public void N2(String p0,HandlerN2Callback p1);
	public void N3(String p0,OperationCallback p1);
	public void O(String p0,OperationCallback p1);
	public boolean O0();
	/**
	 * Sent one-way with no reply Parcel. The caller never learns whether the serving side ran the
	 * call or threw, and the method can return before the call runs.
	 */
	public void O1();
	/**
	 * The raw Map goes through Parcel.writeMap, which encodes each key and value by its runtime
	 * type. The serving side rebuilds it as a HashMap using the class loader of its Stub subclass.
	 */
	public void O2(Map p0) throws RemoteException;
	public List<ChatMessage> O3(String p0,int p1,String p2,long p3,int p4,int p5);
	public void P0(List<RecordData> p0,OperationCallback p1);
	public void P1(HandlerP1Listener p0) throws RemoteException;
	/**
	 * Raw maps cross in both directions. The result is read with Proxy's class loader, so any
	 * Parcelable values in it must be loadable in the calling process.
	 */
	public Map P2(String p0,String p1,Map p2) throws RemoteException;
	/**
	 * The MessageContent is written with writeParcelable behind a presence flag, so its concrete
	 * class name travels with it. The serving side resolves that name through MessageContent's
	 * class loader.
	 */
	public void Q(ChatMessage p0,String p1,String p2,String[] p3,MessageContent p4,MentionListener p5);
	public boolean Q1(ChatRoomData p0);
	public void Q2(List<String> p0) throws RemoteException;
	public boolean R(String p0,int p1,String p2);
	public int R0(int p0,String p1,String p2);
	public boolean R1(String p0);
	public String R2(ChatRoomData p0) throws RemoteException;
	public String S();
	public void S1(EntryData p0,OperationCallback p1);
	public List<ChatRoomData> S2();
	public List<ChatMessage> T(String p0,int p1,String p2,String p3,long p4,long p5,int p6,int p7);
	public void T0(String p0,HandlerT0Callback p1);
	/**
	 * Returns a nullable ChatRoomData, encoded as a flag followed by the room when the flag is 1.
	 */
	public ChatRoomData T1(int p0,String p1,String p2) throws RemoteException;
	public long T2(String p0);
	public boolean U0(String p0,String p1) throws RemoteException;
	public void U1(String p0,HandlerU1Callback p1);
	/**
	 * Sends an int, a length-prefixed byte array that may be null, and a string. The boolean
	 * result is decoded from an int, where any nonzero value counts as true.
	 */
	public boolean U2(int p0,byte[] p1,String p2) throws RemoteException;
	public void V(ChatMessage p0,HandlerVCallback p1);
	/**
	 * Dispatched under TRANSACTION_V0. The wire order is the message flag and body, two strings,
	 * the content flag and parcelable, then the callback binder.
	 */
	public void sendMessage(ChatMessage p0,String p1,String p2,MessageContent p3,MentionListener p4) throws RemoteException;
	public boolean V2();
	public boolean W(ChatRoomData p0,String p1);
	/**
	 * Sent one-way, yet it declares RemoteException. A dead remote can still make transact throw
	 * before the call is queued, and that exception reaches the caller unchanged.
	 */
	public void W0(ConnectConfig p0,boolean p1,boolean p2,ConnectCallback p3) throws RemoteException;
	public void W2(HandlerW2Listener p0);
	public void X(String p0,OperationCallback p1);
	public void X0(ChatMessage p0,OperationCallback p1) throws RemoteException;
	public void X1(HandlerX1Listener p0) throws RemoteException;
	public void X2(String p0,String p1,String p2,HandlerX2Callback p3);
	/**
	 * The boolean crosses as an int, 1 for true and 0 for false, and onTransact treats any nonzero
	 * int as true.
	 */
	public void Y(boolean p0) throws RemoteException;
	public void Y0(EntryData p0,OperationCallback p1);
	public boolean Y1(String p0,int p1,String p2,long p3) throws RemoteException;
	public void Y2(String p0);
	/**
	 * Sent one-way like O1, but declared with RemoteException, so a failed send reaches the caller
	 * as a checked exception rather than a wrapped one.
	 */
	public void Z() throws RemoteException;
	public void Z0(String p0,int p1,OperationCallback p2);
	/**
	 * A one-way call carrying a single boolean as an int. No reply is requested and none is read.
	 */
	public void Z1(boolean p0) throws RemoteException;
	public void Z2(String p0,String p1,HandlerN2Callback p2);
	public void a0(boolean p0) throws RemoteException;
	/**
	 * Returns a nullable ChatMessage selected by an int and two strings. A 0 flag in the reply
	 * yields null.
	 */
	public ChatMessage a1(int p0,String p1,String p2) throws RemoteException;
	/**
	 * The list is written with writeTypedList, so each element gets its own presence marker and
	 * null entries arrive as null. A null list is sent as size -1.
	 */
	public boolean a3(List<ChatMessage> p0);
	public void b0(String p0,String p1,String p2,HandlerB0QueryCallback p3);
	public boolean b2(ChatRoomData p0);
	/**
	 * Dispatched under TRANSACTION_b3, which differs from TRANSACTION_B3 only in letter case. The
	 * two codes are FIRST_CALL_TRANSACTION + 123 and + 112, so mixing them up would call a
	 * different method.
	 */
	public int getUnreadTotal() throws RemoteException;
	public void c2(ConnectCallback p0);
	public boolean c3(String p0,boolean p1);
	public void d0(String p0,String p1,OperationCallback p2);
	public void d3(String p0,OperationCallback p1);
	public void e0(EventData p0,OperationCallback p1);
	public void e1(OperationCallback p0) throws RemoteException;
	public long e2() throws RemoteException;
	public void e3(String p0,OperationCallback p1) throws RemoteException;
	public String f0();
	public boolean f1(int p0,int p1) throws RemoteException;
	/**
	 * Sends a string, an int array, a string array and a string, and returns ResultData entries
	 * rebuilt through ResultData.CREATOR.
	 */
	public List<ResultData> f2(String p0,int[] p1,String[] p2,String p3);
	public void f3(ChatRoomData p0,long p1,int p2,DraftCallback p3) throws RemoteException;
	public void g0(ConnectConfig p0,int p1) throws RemoteException;
	/**
	 * Returns rooms rebuilt through ChatRoomData.CREATOR for the given int array. A null array is
	 * sent as length -1 and reaches the serving side as null.
	 */
	public List<ChatRoomData> g1(int[] p0);
	public void g2(int p0,String p1,HandlerG2Callback p2);
	public void g3(HandlerG3Listener p0) throws RemoteException;
	public boolean h1(String p0) throws RemoteException;
	public void h2(String p0,OperationCallback p1);
	public boolean h3(int[] p0) throws RemoteException;
	public void i0(int p0,String p1,String p2,HandlerN2Callback p3);
	public void i2(String p0);
	public void i3(ChatRoomData p0,long p1,OperationCallback p2);
	public void j0(ChatMessage p0,OperationCallback p1) throws RemoteException;
	public void j1(ChatMessage p0,String[] p1,String p2,String p3,AttachmentCallback p4);
	public void j2(String p0,List<ItemData> p1,OperationCallback p2);
	public boolean j3(ItemData p0,String p1);
	public void k1(Map p0,String p1,OperationCallback p2);
	/**
	 * Two longs cross in the order given, and a boolean comes back as a 1/0 int.
	 */
	public boolean k2(long p0,long p1) throws RemoteException;
	public void k3(ValueCallback p0);
	public boolean l1(int p0,String p1,String p2,boolean p3,boolean p4) throws RemoteException;
	/**
	 * Dispatched under TRANSACTION_l3. The caller gets null whenever the flag in the reply is 0.
	 */
	public ChatMessage getMessageByUid(String p0) throws RemoteException;
	public List<ChatMessage> m0(ChatRoomData p0,int p1);
	public boolean m1(int p0,String p1,String p2,long p3) throws RemoteException;
	public void m2(List<String> p0,HandlerU1Callback p1);
	public List<ChatMessage> m3(String p0,int p1,String p2,String p3,int p4,long p5);
	public void n2(String p0,int p1,ConversationListCallback p2) throws RemoteException;
	/**
	 * The array goes through writeTypedArray, which writes the length and then each element behind
	 * its own null marker. onTransact rebuilds it with createTypedArray, so length and null slots
	 * are kept.
	 */
	public int n3(ChatRoomData[] p0);
	public String o0(int p0) throws RemoteException;
	public void o1(String p0,DraftCallback p1) throws RemoteException;
	public long o2(int p0);
	public void p0(ItemData p0,List<String> p1,OperationCallback p2);
	/**
	 * Declared as a list of Object. Proxy rebuilds the elements with ItemData.CREATOR and returns
	 * them through a raw List cast.
	 */
	public List<Object> p1(ItemData p0);
	public String p3() throws RemoteException;
	public void q0(HandlerQ0Listener p0) throws RemoteException;
	public void q1(int p0,String p1,String p2,int p3,HandlerN2Callback p4);
	public void q2(ChatRoomData p0,long p1,OperationCallback p2);
	public int q3() throws RemoteException;
	public String r1(ChatRoomData p0);
	public void r2(String p0,List<ItemData> p1,OperationCallback p2);
	public void s0(int p0,HandlerS0Callback p1);
	public void s1(ValueCallback p0);
	public int s2(int p0,String p1,String p2);
	public void s3() throws RemoteException;
	public String t0() throws RemoteException;
	public void t1();
	public int t2(String p0,int[] p1,boolean p2);
	public void t3(HandlerT3Listener p0) throws RemoteException;
	/**
	 * Carries two strings, a boolean as an int, a nullable length-prefixed byte array and a
	 * SendCallback binder, in that order.
	 */
	public void u0(String p0,String p1,boolean p2,byte[] p3,SendCallback p4);
	public int u1(String p0) throws RemoteException;
	public int u2(ChatRoomData p0);
	public void u3(String p0);
	/**
	 * Encoded like Q, with an extra boolean written after the MessageContent and before the
	 * listener binder. Both sides must keep the boolean in that position.
	 */
	public void v1(ChatMessage p0,String p1,String p2,String[] p3,MessageContent p4,boolean p5,MentionListener p6);
	public boolean v2(ChatRoomData p0) throws RemoteException;
	/**
	 * The ChatMessage array goes through writeTypedArray and is rebuilt with ChatMessage.CREATOR,
	 * so array length and null elements are kept.
	 */
	public void v3(int p0,String p1,String p2,ChatMessage[] p3,OperationCallback p4) throws RemoteException;
	public int w0(String p0,int[] p1) throws RemoteException;
	public List<ChatRoomData> w2(String p0,long p1,int p2);
	public boolean w3(int p0,String p1,String p2) throws RemoteException;
	/**
	 * Sent one-way and declared without RemoteException. It returns once the transaction is handed
	 * off, and a failure to send surfaces unchecked.
	 */
	public void x0(ChatRoomData p0,long p1,int p2,LoadMoreCallback p3);
	public boolean x1(String p0);
	public void x2(int p0,String p1,String p2,ValueCallback p3);
	public boolean x3(int p0,int p1) throws RemoteException;
	public void y0(String p0,HandlerY0Callback p1);
	public void y1(HandlerY1Listener p0) throws RemoteException;
	public void y2(boolean p0) throws RemoteException;
	public List<ChatRoomData> y3(int[] p0,String p1);
	public void z0(String[] p0);
	/**
	 * Dispatched under TRANSACTION_z1. The AttachmentCallback is unpacked through
	 * AttachmentCallback.MediaSendCallbackBase on the serving side.
	 */
	public void sendMediaMessage(ChatMessage p0,String p1,String p2,AttachmentCallback p3) throws RemoteException;
	public void z2(List<String> p0,String p1,OperationCallback p2);
	/**
	 * Returns a string read straight from the reply. A null from the serving side arrives as null.
	 */
	public String z3();

    /**
     * Base class for the serving side. A subclass supplies every IHandler method, and Binder hands
     * incoming transactions to onTransact, which decodes them and calls those methods. It stays
     * abstract because it implements none of the interface methods itself.
     */
    static abstract class Stub extends Binder implements IHandler
	{
		/**
		 * Registers this object under the descriptor, so that queryLocalInterface on it returns
		 * this object. That registration is what lets asInterface skip parceling for callers in
		 * the same process.
		 */
		public Stub()
		{
			// Without this registration, queryLocalInterface on this binder yields null, so every
			// caller, even one in this process, would go through a Proxy and full parceling.
			this.attachInterface(this, "io.rong.imlib.IHandler");
		}

		/**
		 * Turns a binder received from elsewhere into an IHandler. A null binder gives null, a
		 * binder registered in this process by the constructor comes back as itself, and any other
		 * binder is wrapped in a new Proxy.
		 */
		public static IHandler asInterface(IBinder obj)
		{
			// A null binder, for example from a connection that delivered none, yields null rather
			// than a Proxy around nothing. That is why every Proxy built here holds a binder.
			if((obj==null)){
				return null;
			}
			// queryLocalInterface returns the object registered with attachInterface only when the
			// binder belongs to this process and the descriptor matches. For a binder from another
			// process it returns null.
			IInterface iin=obj.queryLocalInterface("io.rong.imlib.IHandler");
			// The instanceof test lets through only objects that really implement IHandler. A
			// local object registered under this descriptor that is not an IHandler falls through
			// to a Proxy.
			if(((iin!=null)&&(iin instanceof IHandler))){
				return ((IHandler)iin);
			}
			// Each call builds a fresh Proxy, so two calls on the same remote binder give two
			// distinct wrappers over one mRemote.
			return new Proxy(obj);
		}

		/**
		 * The Stub is its own binder, so handing out asBinder() gives clients a reference to this
		 * object. Writing it with writeStrongBinder is how the serving object is passed across.
		 */
		public IBinder asBinder()
		{
			return this;
		}


        /**
         * Runs on a binder thread of the serving process for each incoming call. Each case reads
         * arguments in the exact order its Proxy method wrote them, calls the implementation, and
         * for two-way calls writes writeNoException followed by any result. A code matched by no
         * case falls through to Binder's own handling.
         */
        @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Cases are keyed by the TRANSACTION_ constants at the end of the class. The compiler
            // rejects duplicate case labels, so two methods can never share a code.
            switch (code) {
                // INTERFACE_TRANSACTION is the platform's code for asking a binder which
                // descriptor it serves. The reply carries only the descriptor string, with no
                // exception header before it.
                case INTERFACE_TRANSACTION: {
                    reply.writeString("io.rong.imlib.IHandler");
                    return true;
                }
                case TRANSACTION_A0: {
                    // enforceInterface reads the token Proxy wrote first and throws
                    // SecurityException if it names a different interface. A Parcel built for
                    // another contract is therefore rejected before any argument is read.
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The implementation runs here, before anything is written to reply. If it
                    // throws, no result is written and the reply contents are settled by Binder's
                    // own handling.
                    int _res=this.A0();
                    // writeNoException must come before the result, because Proxy calls
                    // readException before reading the int. Swapping them would make the client
                    // read the header as data.
                    reply.writeNoException();
                    reply.writeInt(_res);
                    return true;
                }
                case TRANSACTION_A2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The only reply content is the exception header, which Proxy's A2 reads to
                    // confirm the call finished.
                    this.A2();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_B0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Holding the listener built from this binder keeps a strong reference to the
                    // client's binder object. The client-side listener therefore stays reachable
                    // while the serving side keeps it.
                    this.B0(HandlerB0Listener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_B3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Java evaluates arguments left to right, so the int, the three strings and
                    // the long come off the Parcel in the order Proxy wrote them. Reordering these
                    // calls would shift every later read.
                    this.updateMessageReceiptStatus(data.readInt(),data.readString(),data.readString(),data.readString(),data.readLong());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_C0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Each nullable Parcelable is read as a flag int, followed by the object only
                    // when the flag is nonzero. For example, a flag of 0 yields null, and the next
                    // read begins at the callback binder.
                    this.C0(data.readString(),data.createByteArray(),data.readString(),0 != data.readInt() ? ChatMessage.CREATOR.createFromParcel(data) : null,OperationCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_C1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // 0 != readInt() turns the boolean back: 1 gives true, 0 gives false, and any
                    // other nonzero value also gives true.
                    int _res=this.C1(data.readString(),0 != data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_res);
                    return true;
                }
                case TRANSACTION_D0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Two flag-like ints are read here. The first is ItemData's presence flag and
                    // the second is the boolean, so they must stay in that order around the
                    // ItemData body.
                    this.D0(data.readString(),0 != data.readInt() ? ItemData.CREATOR.createFromParcel(data) : null,0 != data.readInt(),OperationCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_D1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    boolean _res=this.D1();
                    reply.writeNoException();
                    // A boolean result goes back as 1 or 0, which Proxy decodes with 0 !=
                    // readInt().
                    reply.writeInt(_res ? 1 : 0);
                    return true;
                }
                case TRANSACTION_D2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    List<ChatMessage> _res=this.D2(data.readInt(),data.readString(),data.readString());
                    reply.writeNoException();
                    // writeTypedList writes the list size, or -1 for a null list, then each
                    // element behind a 1/0 marker. This matches createTypedArrayList on the Proxy
                    // side.
                    reply.writeTypedList(_res);
                    return true;
                }
                case TRANSACTION_D3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // createStringArrayList returns null when Proxy wrote a null list (size -1),
                    // and an empty list for size 0.
                    this.D3(data.createStringArrayList());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_E0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // createStringArray also tells null (-1) apart from an empty array. The
                    // trailing string is read only after the whole array.
                    int _res=this.E0(data.readString(),data.readInt(),data.createStringArray(),data.readString());
                    reply.writeNoException();
                    reply.writeInt(_res);
                    return true;
                }
                case TRANSACTION_E1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The room and the DraftInfo each have their own flag. If the room is null,
                    // the second flag directly follows the first, and the DraftInfo body, if
                    // present, comes next.
                    this.E1(0 != data.readInt() ? ChatRoomData.CREATOR.createFromParcel(data) : null,0 != data.readInt() ? DraftInfo.CREATOR.createFromParcel(data) : null,DraftCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_E2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.E2(HandlerE2Listener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_E3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The room is read behind its flag before the string, matching the order Proxy
                    // E3 writes.
                    boolean _res=this.E3(0 != data.readInt() ? ChatRoomData.CREATOR.createFromParcel(data) : null,data.readString());
                    reply.writeNoException();
                    reply.writeInt(_res ? 1 : 0);
                    return true;
                }
                case TRANSACTION_F: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.F(HandlerFListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_F0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // TRANSACTION_F0 is the code Proxy.getHistoryMessages sends. The room flag and
                    // body, the long, and the int are read here in that order.
                    List<ChatMessage> _res=this.getHistoryMessages(0 != data.readInt() ? ChatRoomData.CREATOR.createFromParcel(data) : null,data.readLong(),data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(_res);
                    return true;
                }
                case TRANSACTION_F1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The int array follows the string. A length of -1 gives null and 0 gives an
                    // empty array.
                    boolean _res=this.F1(data.readString(),data.createIntArray());
                    reply.writeNoException();
                    reply.writeInt(_res ? 1 : 0);
                    return true;
                }
                case TRANSACTION_F3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Reads the room, a string, a long, an int, and a boolean decoded from an int.
                    // The long comes before the int, as Proxy F3 writes them.
                    List<ChatMessage> _res=this.F3(0 != data.readInt() ? ChatRoomData.CREATOR.createFromParcel(data) : null,data.readString(),data.readLong(),data.readInt(),0 != data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(_res);
                    return true;
                }
                case TRANSACTION_G: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.G(HandlerGListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_G0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.G0(HandlerG0Listener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_G1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The EntryData list is written back as a typed list, which Proxy rebuilds
                    // with EntryData.CREATOR.
                    List<EntryData> _res=this.G1();
                    reply.writeNoException();
                    reply.writeTypedList(_res);
                    return true;
                }
                case TRANSACTION_H: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.H(0 != data.readInt() ? ChatMessage.CREATOR.createFromParcel(data) : null,OperationCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_H0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The message comes first behind its flag, then two strings and a string
                    // array. The listener is rebuilt last with
                    // MentionListener.MessageSendCallbackBase.asInterface.
                    this.H0(0 != data.readInt() ? ChatMessage.CREATOR.createFromParcel(data) : null,data.readString(),data.readString(),data.createStringArray(),MentionListener.MessageSendCallbackBase.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_H1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The int and the string sit between the room and the callback.
                    // HandlerH1Callback is rebuilt with its own nested Stub.
                    this.H1(0 != data.readInt() ? ChatRoomData.CREATOR.createFromParcel(data) : null,data.readInt(),data.readString(),HandlerH1Callback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_H2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // TRANSACTION_H2 carries downloadMediaFile. The four strings are read in order
                    // before the callback binder.
                    this.downloadMediaFile(data.readString(),data.readString(),data.readString(),data.readString(),UserInfoCallback.MediaFileDownloadCallbackBase.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_H3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The string list sits in second place, between the room and the long. If it
                    // is null, the long is read right after the -1 size.
                    List<ChatMessage> _res=this.H3(0 != data.readInt() ? ChatRoomData.CREATOR.createFromParcel(data) : null,data.createStringArrayList(),data.readLong(),data.readInt(),0 != data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(_res);
                    return true;
                }
                case TRANSACTION_I: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    boolean _res=this.I(data.readInt(),data.readString());
                    reply.writeNoException();
                    reply.writeInt(_res ? 1 : 0);
                    return true;
                }
                case TRANSACTION_I1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.I1(data.createStringArrayList());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_I3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.I3(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_J: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Reads the int array, a string, an int, and then the ConversationListCallback
                    // binder.
                    this.J(data.createIntArray(),data.readString(),data.readInt(),ConversationListCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_J0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Six values come off in order: string, int, two strings, int, long. The
                    // messages go back as a typed list.
                    List<ChatMessage> _res=this.J0(data.readString(),data.readInt(),data.readString(),data.readString(),data.readInt(),data.readLong());
                    reply.writeNoException();
                    reply.writeTypedList(_res);
                    return true;
                }
                case TRANSACTION_J1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.J1(OperationCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_J2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The int array is followed by a long, an int, a string and another int. The
                    // two ints are separated by the string, so mixing them up changes meaning
                    // without any Parcel error.
                    this.J2(data.createIntArray(),data.readLong(),data.readInt(),data.readString(),data.readInt(),ConversationListCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_J3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    ChatMessage _res=this.J3(data.readInt());
                    reply.writeNoException();
                    if ((_res!=null)) {
                        reply.writeInt(1);
                        // A returned ChatMessage is written behind a 1 flag with
                        // PARCELABLE_WRITE_RETURN_VALUE, the platform flag marking an object
                        // written as a return value.
                        _res.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else {
                        // A null result is sent as a single 0, which Proxy J3 turns back into
                        // null.
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_K: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The int is read first, then four strings, and the boolean result is written
                    // as 1 or 0.
                    boolean _res=this.K(data.readInt(),data.readString(),data.readString(),data.readString(),data.readString());
                    reply.writeNoException();
                    reply.writeInt(_res ? 1 : 0);
                    return true;
                }
                case TRANSACTION_K0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    long _res=this.K0();
                    reply.writeNoException();
                    // The long result is written with writeLong, which Proxy K0 reads with
                    // readLong.
                    reply.writeLong(_res);
                    return true;
                }
                case TRANSACTION_K1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.K1(HandlerK1Listener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_K2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // TRANSACTION_K2 carries downloadMediaMessage. Its callback is rebuilt through
                    // MessageUpdateCallback.MediaDownloadCallbackBase.
                    this.downloadMediaMessage(0 != data.readInt() ? ChatMessage.CREATOR.createFromParcel(data) : null,MessageUpdateCallback.MediaDownloadCallbackBase.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_K3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // TRANSACTION_K3 carries checkAccess. Only the two strings are read, and the
                    // reply holds the exception header alone.
                    this.checkAccess(data.readString(),data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_L: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The message comes behind its flag, then two strings, then the listener.
                    // Unlike H0 there is no string array, so the layout differs even though the
                    // listener type is the same.
                    this.L(0 != data.readInt() ? ChatMessage.CREATOR.createFromParcel(data) : null,data.readString(),data.readString(),MentionListener.MessageSendCallbackBase.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_L0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The string comes first, then the int array, an int and the callback binder.
                    this.L0(data.readString(),data.createIntArray(),data.readInt(),ConversationListCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_L1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    String _res=this.L1();
                    reply.writeNoException();
                    reply.writeString(_res);
                    return true;
                }
                case TRANSACTION_L2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    boolean _res=this.L2(data.readInt(),data.readString(),data.readString());
                    reply.writeNoException();
                    reply.writeInt(_res ? 1 : 0);
                    return true;
                }
                case TRANSACTION_M: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The single room argument is read behind its flag. A 0 flag passes null to
                    // the implementation.
                    boolean _res=this.M(0 != data.readInt() ? ChatRoomData.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    reply.writeInt(_res ? 1 : 0);
                    return true;
                }
                case TRANSACTION_M1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.M1(data.readString(),data.readString(),data.createStringArray(),HandlerM1Callback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_M3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The nullable ChatMessage is read behind its flag. The nullable result is
                    // written back behind a flag, so both directions can carry null.
                    ChatMessage _res=this.M3(0 != data.readInt() ? ChatMessage.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    if ((_res!=null)) {
                        reply.writeInt(1);
                        _res.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_N: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.N(data.readString(),data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_N2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.N2(data.readString(),HandlerN2Callback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_N3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.N3(data.readString(),OperationCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_O: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.O(data.readString(),OperationCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_O0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    boolean _res=this.O0();
                    reply.writeNoException();
                    reply.writeInt(_res ? 1 : 0);
                    return true;
                }
                case TRANSACTION_O1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Proxy sends O1 with FLAG_ONEWAY and no reply Parcel, which is why this case
                    // skips writeNoException. Writing one would only fill a reply no one reads.
                    this.O1();
                    return true;
                }
                case TRANSACTION_O2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // readHashMap rebuilds Parcelable or Serializable values with the class loader
                    // of the concrete Stub subclass. It returns null if Proxy wrote a null map.
                    this.O2(data.readHashMap(this.getClass().getClassLoader()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_O3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Reads a string, an int, a string, a long, then two ints. The two trailing
                    // ints are told apart only by position.
                    List<ChatMessage> _res=this.O3(data.readString(),data.readInt(),data.readString(),data.readLong(),data.readInt(),data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(_res);
                    return true;
                }
                case TRANSACTION_P0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // createTypedArrayList rebuilds each RecordData with RecordData.CREATOR and
                    // keeps null entries. A size of -1 gives a null list.
                    this.P0(data.createTypedArrayList(RecordData.CREATOR),OperationCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_P1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.P1(HandlerP1Listener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_P2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The incoming map is read after the two strings. The returned map goes back
                    // with writeMap, which Proxy reads with readHashMap.
                    Map _res=this.P2(data.readString(),data.readString(),data.readHashMap(this.getClass().getClassLoader()));
                    reply.writeNoException();
                    reply.writeMap(_res);
                    return true;
                }
                case TRANSACTION_Q: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The MessageContent is read with readParcelable, which reads the class name
                    // Proxy wrote and loads it through MessageContent's class loader. The flag
                    // before it lets a null content skip that read.
                    this.Q(0 != data.readInt() ? ChatMessage.CREATOR.createFromParcel(data) : null,data.readString(),data.readString(),data.createStringArray(),0 != data.readInt() ? data.readParcelable(MessageContent.class.getClassLoader()) : null,MentionListener.MessageSendCallbackBase.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_Q1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    boolean _res=this.Q1(0 != data.readInt() ? ChatRoomData.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    reply.writeInt(_res ? 1 : 0);
                    return true;
                }
                case TRANSACTION_Q2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.Q2(data.createStringArrayList());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_R: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The string, the int and the string are read in that order, and the boolean
                    // result is written as 1 or 0.
                    boolean _res=this.R(data.readString(),data.readInt(),data.readString());
                    reply.writeNoException();
                    reply.writeInt(_res ? 1 : 0);
                    return true;
                }
                case TRANSACTION_R0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The int result is written with writeInt straight after the exception header.
                    int _res=this.R0(data.readInt(),data.readString(),data.readString());
                    reply.writeNoException();
                    reply.writeInt(_res);
                    return true;
                }
                case TRANSACTION_R1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    boolean _res=this.R1(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_res ? 1 : 0);
                    return true;
                }
                case TRANSACTION_R2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // A null string returned by the implementation is written as null and arrives
                    // as null.
                    String _res=this.R2(0 != data.readInt() ? ChatRoomData.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    reply.writeString(_res);
                    return true;
                }
                case TRANSACTION_S: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    String _res=this.S();
                    reply.writeNoException();
                    reply.writeString(_res);
                    return true;
                }
                case TRANSACTION_S1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.S1(0 != data.readInt() ? EntryData.CREATOR.createFromParcel(data) : null,OperationCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_S2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The list of rooms goes back as a typed list, rebuilt by Proxy with
                    // ChatRoomData.CREATOR.
                    List<ChatRoomData> _res=this.S2();
                    reply.writeNoException();
                    reply.writeTypedList(_res);
                    return true;
                }
                case TRANSACTION_T: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Eight values come off in order: string, int, two strings, two longs, two
                    // ints. Each same-typed pair is told apart only by position.
                    List<ChatMessage> _res=this.T(data.readString(),data.readInt(),data.readString(),data.readString(),data.readLong(),data.readLong(),data.readInt(),data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(_res);
                    return true;
                }
                case TRANSACTION_T0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.T0(data.readString(),HandlerT0Callback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_T1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    ChatRoomData _res=this.T1(data.readInt(),data.readString(),data.readString());
                    reply.writeNoException();
                    // A non-null room is written behind a 1 flag with the return-value write flag.
                    // A null room is sent as 0 alone.
                    if ((_res!=null)) {
                        reply.writeInt(1);
                        _res.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_T2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The long result is written with writeLong for Proxy T2's readLong.
                    long _res=this.T2(data.readString());
                    reply.writeNoException();
                    reply.writeLong(_res);
                    return true;
                }
                case TRANSACTION_U0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    boolean _res=this.U0(data.readString(),data.readString());
                    reply.writeNoException();
                    reply.writeInt(_res ? 1 : 0);
                    return true;
                }
                case TRANSACTION_U1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.U1(data.readString(),HandlerU1Callback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_U2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // createByteArray returns null for length -1 and a copy of the bytes
                    // otherwise. The string follows the array.
                    boolean _res=this.U2(data.readInt(),data.createByteArray(),data.readString());
                    reply.writeNoException();
                    reply.writeInt(_res ? 1 : 0);
                    return true;
                }
                case TRANSACTION_V: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.V(0 != data.readInt() ? ChatMessage.CREATOR.createFromParcel(data) : null,HandlerVCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_V0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // TRANSACTION_V0 carries sendMessage. The message flag and body, two strings,
                    // the content flag and parcelable, and the listener binder are read in that
                    // order.
                    this.sendMessage(0 != data.readInt() ? ChatMessage.CREATOR.createFromParcel(data) : null,data.readString(),data.readString(),0 != data.readInt() ? data.readParcelable(MessageContent.class.getClassLoader()) : null,MentionListener.MessageSendCallbackBase.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_V2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    boolean _res=this.V2();
                    reply.writeNoException();
                    reply.writeInt(_res ? 1 : 0);
                    return true;
                }
                case TRANSACTION_W: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The room behind its flag is read before the string, and the boolean result
                    // goes back as 1 or 0.
                    boolean _res=this.W(0 != data.readInt() ? ChatRoomData.CREATOR.createFromParcel(data) : null,data.readString());
                    reply.writeNoException();
                    reply.writeInt(_res ? 1 : 0);
                    return true;
                }
                case TRANSACTION_W0: {
                    // one-way call: no reply is written
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The two booleans come after ConfigConfig's presence flag and before the
                    // callback. When the config is null, three int reads happen in a row.
                    this.W0(0 != data.readInt() ? ConnectConfig.CREATOR.createFromParcel(data) : null,0 != data.readInt(),0 != data.readInt(),ConnectCallback.Stub.asInterface(data.readStrongBinder()));
                    return true;
                }
                case TRANSACTION_W2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.W2(HandlerW2Listener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_X: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.X(data.readString(),OperationCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_X0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The message behind its flag comes before the OperationCallback binder, and
                    // the reply carries only the header.
                    this.X0(0 != data.readInt() ? ChatMessage.CREATOR.createFromParcel(data) : null,OperationCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_X1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.X1(HandlerX1Listener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_X2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Three strings are read before the HandlerX2Callback binder.
                    this.X2(data.readString(),data.readString(),data.readString(),HandlerX2Callback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_Y: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The single boolean is decoded from an int, where any nonzero value means
                    // true.
                    this.Y(0 != data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_Y0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.Y0(0 != data.readInt() ? EntryData.CREATOR.createFromParcel(data) : null,OperationCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_Y1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Reads a string, an int, a string and a long, and returns a boolean as 1 or
                    // 0.
                    boolean _res=this.Y1(data.readString(),data.readInt(),data.readString(),data.readLong());
                    reply.writeNoException();
                    reply.writeInt(_res ? 1 : 0);
                    return true;
                }
                case TRANSACTION_Y2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.Y2(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_Z: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Proxy sends Z one-way, so this case ends without touching reply once the
                    // implementation returns.
                    this.Z();
                    return true;
                }
                case TRANSACTION_Z0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.Z0(data.readString(),data.readInt(),OperationCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_Z1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Z1 is also one-way, and its only argument is a boolean decoded from an int.
                    this.Z1(0 != data.readInt());
                    return true;
                }
                case TRANSACTION_Z2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.Z2(data.readString(),data.readString(),HandlerN2Callback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_a0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.a0(0 != data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_a1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // A nullable ChatMessage result is written behind a flag. A null result
                    // becomes a single 0.
                    ChatMessage _res=this.a1(data.readInt(),data.readString(),data.readString());
                    reply.writeNoException();
                    if ((_res!=null)) {
                        reply.writeInt(1);
                        _res.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_a3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The list is rebuilt with ChatMessage.CREATOR. Null elements written by Proxy
                    // arrive as null entries.
                    boolean _res=this.a3(data.createTypedArrayList(ChatMessage.CREATOR));
                    reply.writeNoException();
                    reply.writeInt(_res ? 1 : 0);
                    return true;
                }
                case TRANSACTION_b0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Three strings are read before the HandlerB0QueryCallback binder.
                    this.b0(data.readString(),data.readString(),data.readString(),HandlerB0QueryCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_b2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    boolean _res=this.b2(0 != data.readInt() ? ChatRoomData.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    reply.writeInt(_res ? 1 : 0);
                    return true;
                }
                case TRANSACTION_b3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // TRANSACTION_b3 carries getUnreadTotal. The int result follows the exception
                    // header.
                    int _res=this.getUnreadTotal();
                    reply.writeNoException();
                    reply.writeInt(_res);
                    return true;
                }
                case TRANSACTION_c2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.c2(ConnectCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_c3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The string is read before the boolean, and the boolean result is written
                    // back as 1 or 0.
                    boolean _res=this.c3(data.readString(),0 != data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_res ? 1 : 0);
                    return true;
                }
                case TRANSACTION_d0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.d0(data.readString(),data.readString(),OperationCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_d3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.d3(data.readString(),OperationCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_e0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The EventData is read behind its flag, so a null event reaches the
                    // implementation as null.
                    this.e0(0 != data.readInt() ? EventData.CREATOR.createFromParcel(data) : null,OperationCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_e1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.e1(OperationCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_e2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The long result is written with writeLong, matching Proxy e2's readLong.
                    long _res=this.e2();
                    reply.writeNoException();
                    reply.writeLong(_res);
                    return true;
                }
                case TRANSACTION_e3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.e3(data.readString(),OperationCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_f0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    String _res=this.f0();
                    reply.writeNoException();
                    reply.writeString(_res);
                    return true;
                }
                case TRANSACTION_f1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The two ints are read in order, and the boolean result goes back as 1 or 0.
                    boolean _res=this.f1(data.readInt(),data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_res ? 1 : 0);
                    return true;
                }
                case TRANSACTION_f2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Reads a string, an int array, a string array and a string, then writes the
                    // ResultData list as a typed list.
                    List<ResultData> _res=this.f2(data.readString(),data.createIntArray(),data.createStringArray(),data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(_res);
                    return true;
                }
                case TRANSACTION_f3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The room behind its flag is followed by a long and an int, then the
                    // DraftCallback binder.
                    this.f3(0 != data.readInt() ? ChatRoomData.CREATOR.createFromParcel(data) : null,data.readLong(),data.readInt(),DraftCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_g0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The ConnectConfig is read behind its flag, then an int. The reply carries
                    // only the header.
                    this.g0(0 != data.readInt() ? ConnectConfig.CREATOR.createFromParcel(data) : null,data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_g1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The int array may arrive as null when Proxy wrote -1. The returned rooms go
                    // back as a typed list.
                    List<ChatRoomData> _res=this.g1(data.createIntArray());
                    reply.writeNoException();
                    reply.writeTypedList(_res);
                    return true;
                }
                case TRANSACTION_g2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Reads an int and a string before the HandlerG2Callback binder.
                    this.g2(data.readInt(),data.readString(),HandlerG2Callback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_g3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.g3(HandlerG3Listener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_h1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    boolean _res=this.h1(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_res ? 1 : 0);
                    return true;
                }
                case TRANSACTION_h2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.h2(data.readString(),OperationCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_h3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The int array is read with createIntArray, and the boolean result is written
                    // as 1 or 0.
                    boolean _res=this.h3(data.createIntArray());
                    reply.writeNoException();
                    reply.writeInt(_res ? 1 : 0);
                    return true;
                }
                case TRANSACTION_i0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Reads an int and two strings, then rebuilds the callback with
                    // HandlerN2Callback.Stub, the same callback type used by N2, Z2 and q1.
                    this.i0(data.readInt(),data.readString(),data.readString(),HandlerN2Callback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_i2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.i2(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_i3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The room behind its flag comes before the long and the OperationCallback
                    // binder.
                    this.i3(0 != data.readInt() ? ChatRoomData.CREATOR.createFromParcel(data) : null,data.readLong(),OperationCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_j0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.j0(0 != data.readInt() ? ChatMessage.CREATOR.createFromParcel(data) : null,OperationCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_j1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The message behind its flag is followed by a string array and two strings.
                    // The callback is rebuilt through AttachmentCallback.MediaSendCallbackBase.
                    this.j1(0 != data.readInt() ? ChatMessage.CREATOR.createFromParcel(data) : null,data.createStringArray(),data.readString(),data.readString(),AttachmentCallback.MediaSendCallbackBase.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_j2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The string comes first, then an ItemData list rebuilt with ItemData.CREATOR,
                    // then the callback.
                    this.j2(data.readString(),data.createTypedArrayList(ItemData.CREATOR),OperationCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_j3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The ItemData behind its flag is read before the string, and the boolean
                    // result goes back as 1 or 0.
                    boolean _res=this.j3(0 != data.readInt() ? ItemData.CREATOR.createFromParcel(data) : null,data.readString());
                    reply.writeNoException();
                    reply.writeInt(_res ? 1 : 0);
                    return true;
                }
                case TRANSACTION_k1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The map is read first with this class's loader, then the string, then the
                    // callback.
                    this.k1(data.readHashMap(this.getClass().getClassLoader()),data.readString(),OperationCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_k2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Two longs are read in order, and the boolean result is written as 1 or 0.
                    boolean _res=this.k2(data.readLong(),data.readLong());
                    reply.writeNoException();
                    reply.writeInt(_res ? 1 : 0);
                    return true;
                }
                case TRANSACTION_k3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.k3(ValueCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_l1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Reads an int, two strings and two booleans. Both booleans are decoded from
                    // ints in the order Proxy l1 wrote them.
                    boolean _res=this.l1(data.readInt(),data.readString(),data.readString(),0 != data.readInt(),0 != data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_res ? 1 : 0);
                    return true;
                }
                case TRANSACTION_l3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // TRANSACTION_l3 carries getMessageByUid. A null result is sent as a single 0
                    // flag.
                    ChatMessage _res=this.getMessageByUid(data.readString());
                    reply.writeNoException();
                    if ((_res!=null)) {
                        reply.writeInt(1);
                        _res.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_m0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The room behind its flag is followed by an int, and the messages go back as
                    // a typed list.
                    List<ChatMessage> _res=this.m0(0 != data.readInt() ? ChatRoomData.CREATOR.createFromParcel(data) : null,data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(_res);
                    return true;
                }
                case TRANSACTION_m1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Reads an int, two strings and a long, and returns a boolean as 1 or 0.
                    boolean _res=this.m1(data.readInt(),data.readString(),data.readString(),data.readLong());
                    reply.writeNoException();
                    reply.writeInt(_res ? 1 : 0);
                    return true;
                }
                case TRANSACTION_m2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The string list may arrive as null. The callback is rebuilt with
                    // HandlerU1Callback.Stub, the same type used by U1.
                    this.m2(data.createStringArrayList(),HandlerU1Callback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_m3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Reads string, int, string, string, int and long, in the same layout as J0,
                    // though under a different code.
                    List<ChatMessage> _res=this.m3(data.readString(),data.readInt(),data.readString(),data.readString(),data.readInt(),data.readLong());
                    reply.writeNoException();
                    reply.writeTypedList(_res);
                    return true;
                }
                case TRANSACTION_n2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.n2(data.readString(),data.readInt(),ConversationListCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_n3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // createTypedArray rebuilds a ChatRoomData array with ChatRoomData.CREATOR,
                    // keeping null slots. A length of -1 gives null.
                    int _res=this.n3(data.createTypedArray(ChatRoomData.CREATOR));
                    reply.writeNoException();
                    reply.writeInt(_res);
                    return true;
                }
                case TRANSACTION_o0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The int argument is read, and the string result is written back with
                    // writeString.
                    String _res=this.o0(data.readInt());
                    reply.writeNoException();
                    reply.writeString(_res);
                    return true;
                }
                case TRANSACTION_o1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.o1(data.readString(),DraftCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_o2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The int argument is read, and the long result is written with writeLong.
                    long _res=this.o2(data.readInt());
                    reply.writeNoException();
                    reply.writeLong(_res);
                    return true;
                }
                case TRANSACTION_p0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The ItemData behind its flag is followed by a string list and the callback
                    // binder.
                    this.p0(0 != data.readInt() ? ItemData.CREATOR.createFromParcel(data) : null,data.createStringArrayList(),OperationCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_p1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The implementation's List of Object is written through a raw type with
                    // writeTypedList. Proxy rebuilds its elements with ItemData.CREATOR, so each
                    // element must write itself in the form that creator reads.
                    List _res=this.p1(0 != data.readInt() ? ItemData.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    reply.writeTypedList(_res);
                    return true;
                }
                case TRANSACTION_p3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    String _res=this.p3();
                    reply.writeNoException();
                    reply.writeString(_res);
                    return true;
                }
                case TRANSACTION_q0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.q0(HandlerQ0Listener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_q1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Reads an int, two strings and a second int, then the HandlerN2Callback
                    // binder. The two ints are separated by the strings.
                    this.q1(data.readInt(),data.readString(),data.readString(),data.readInt(),HandlerN2Callback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_q2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The room behind its flag, then a long, then the OperationCallback binder,
                    // the same layout as i3 under a different code.
                    this.q2(0 != data.readInt() ? ChatRoomData.CREATOR.createFromParcel(data) : null,data.readLong(),OperationCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_q3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    int _res=this.q3();
                    reply.writeNoException();
                    reply.writeInt(_res);
                    return true;
                }
                case TRANSACTION_r1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The room behind its flag is read, and a possibly null string is returned.
                    String _res=this.r1(0 != data.readInt() ? ChatRoomData.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    reply.writeString(_res);
                    return true;
                }
                case TRANSACTION_r2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Same layout as j2, a string followed by an ItemData list and a callback, but
                    // under its own code.
                    this.r2(data.readString(),data.createTypedArrayList(ItemData.CREATOR),OperationCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_s0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Reads an int and the HandlerS0Callback binder. The reply carries only the
                    // header.
                    this.s0(data.readInt(),HandlerS0Callback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_s1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.s1(ValueCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_s2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Reads an int and two strings, and writes an int result.
                    int _res=this.s2(data.readInt(),data.readString(),data.readString());
                    reply.writeNoException();
                    reply.writeInt(_res);
                    return true;
                }
                case TRANSACTION_s3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.s3();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_t0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    String _res=this.t0();
                    reply.writeNoException();
                    reply.writeString(_res);
                    return true;
                }
                case TRANSACTION_t1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.t1();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_t2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Reads a string, an int array, and a boolean decoded from an int, then writes
                    // an int result.
                    int _res=this.t2(data.readString(),data.createIntArray(),0 != data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_res);
                    return true;
                }
                case TRANSACTION_t3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.t3(HandlerT3Listener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_u0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Reads two strings, a boolean, a nullable byte array and the SendCallback
                    // binder, in the order Proxy u0 writes them.
                    this.u0(data.readString(),data.readString(),0 != data.readInt(),data.createByteArray(),SendCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_u1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    int _res=this.u1(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_res);
                    return true;
                }
                case TRANSACTION_u2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The room behind its flag is read, and an int result is written after the
                    // header.
                    int _res=this.u2(0 != data.readInt() ? ChatRoomData.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    reply.writeInt(_res);
                    return true;
                }
                case TRANSACTION_u3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.u3(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_v1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Laid out like Q, with an extra boolean read between the MessageContent and
                    // the listener binder.
                    this.v1(0 != data.readInt() ? ChatMessage.CREATOR.createFromParcel(data) : null,data.readString(),data.readString(),data.createStringArray(),0 != data.readInt() ? data.readParcelable(MessageContent.class.getClassLoader()) : null,0 != data.readInt(),MentionListener.MessageSendCallbackBase.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_v2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    boolean _res=this.v2(0 != data.readInt() ? ChatRoomData.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    reply.writeInt(_res ? 1 : 0);
                    return true;
                }
                case TRANSACTION_v3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Reads an int and two strings, then a ChatMessage array rebuilt with
                    // ChatMessage.CREATOR, then the callback.
                    this.v3(data.readInt(),data.readString(),data.readString(),data.createTypedArray(ChatMessage.CREATOR),OperationCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_w0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Reads a string and an int array, and writes an int result.
                    int _res=this.w0(data.readString(),data.createIntArray());
                    reply.writeNoException();
                    reply.writeInt(_res);
                    return true;
                }
                case TRANSACTION_w2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Reads a string, a long and an int, and writes the rooms back as a typed
                    // list.
                    List<ChatRoomData> _res=this.w2(data.readString(),data.readLong(),data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(_res);
                    return true;
                }
                case TRANSACTION_w3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    boolean _res=this.w3(data.readInt(),data.readString(),data.readString());
                    reply.writeNoException();
                    reply.writeInt(_res ? 1 : 0);
                    return true;
                }
                case TRANSACTION_x0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // x0 arrives one-way, so the case returns right after the call. Its callback
                    // is rebuilt with
                    // LoadMoreCallback.OnGetHistoryMessagesCallbackStub.asInterface.
                    this.x0(0 != data.readInt() ? ChatRoomData.CREATOR.createFromParcel(data) : null,data.readLong(),data.readInt(),LoadMoreCallback.OnGetHistoryMessagesCallbackStub.asInterface(data.readStrongBinder()));
                    return true;
                }
                case TRANSACTION_x1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    boolean _res=this.x1(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_res ? 1 : 0);
                    return true;
                }
                case TRANSACTION_x2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Reads an int and two strings before the ValueCallback binder, the same
                    // callback type used by k3 and s1.
                    this.x2(data.readInt(),data.readString(),data.readString(),ValueCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_x3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Two ints are read in order, and the boolean result goes back as 1 or 0.
                    boolean _res=this.x3(data.readInt(),data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_res ? 1 : 0);
                    return true;
                }
                case TRANSACTION_y0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.y0(data.readString(),HandlerY0Callback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_y1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.y1(HandlerY1Listener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_y2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    this.y2(0 != data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_y3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Reads an int array and then a string, and returns the rooms as a typed list.
                    List<ChatRoomData> _res=this.y3(data.createIntArray(),data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(_res);
                    return true;
                }
                case TRANSACTION_z0: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // The string array may arrive as null. The reply carries only the header.
                    this.z0(data.createStringArray());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_z1: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // TRANSACTION_z1 carries sendMediaMessage. The message behind its flag and two
                    // strings come before the AttachmentCallback binder.
                    this.sendMediaMessage(0 != data.readInt() ? ChatMessage.CREATOR.createFromParcel(data) : null,data.readString(),data.readString(),AttachmentCallback.MediaSendCallbackBase.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_z2: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Reads a string list, a string and the OperationCallback binder.
                    this.z2(data.createStringArrayList(),data.readString(),OperationCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_z3: {
                    data.enforceInterface("io.rong.imlib.IHandler");
                    // Returns a string written straight after the header.
                    String _res=this.z3();
                    reply.writeNoException();
                    reply.writeString(_res);
                    return true;
                }
            }
            // Codes not handled above go to Binder.onTransact, which covers the platform's
            // reserved codes and returns false for the rest. A false return tells the sender the
            // transaction was not recognised.
            return super.onTransact(code, data, reply, flags);
        }

		// Methods declared without RemoteException rethrow binder failures unchecked.
		public static class Proxy implements IHandler
		{
			/**
			 * The binder of the serving object. Every method sends through it and asBinder hands
			 * it out, so two Proxies over one binder reach the same object.
			 */
			public IBinder mRemote;
			/**
			 * Normally reached through Stub.asInterface, which returns early on a null binder.
			 * Instances made that way always hold a binder.
			 */
			public Proxy(IBinder remote)
			{
				this.mRemote=remote;
			}

			/**
			 * Returns the remote binder, not this wrapper. Passing the result to Stub.asInterface
			 * again yields a fresh Proxy over the same binder.
			 */
			public IBinder asBinder()
			{
				return mRemote;
			}

			/**
			 * Shows the pattern most two-way calls follow. It obtains a request and a reply Parcel
			 * from the pool, writes the token, and transacts with flags 0 so the thread blocks
			 * until the serving side answers. readException then rethrows any exception that side
			 * reported, and the result is read last.
			 */
			public int A0()
			{
				// Parcel.obtain takes from a shared pool, so each obtained Parcel must be recycled
				// exactly once. The finally block below does that on every path, including a
				// thrown exception.
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					// The token must be the first thing in the Parcel, because onTransact's
					// enforceInterface reads it before any argument.
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					// Flags 0 makes this a blocking two-way call: the calling thread waits until
					// onTransact has filled reply.
					mRemote.transact(Stub.TRANSACTION_A0, data, reply, 0);
					// readException reads the header written by writeNoException. If the serving
					// side reported an exception instead, it is rethrown here and the int below is
					// never read.
					reply.readException();
					// The result sits right after the header. For example, a reply holding the
					// header and then 7 yields 7.
					return reply.readInt();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					// The return value is read before finally runs, so recycling both Parcels here
					// cannot lose it.
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Takes no arguments and returns no result. The reply is read only for its exception
			 * header, so a failure reported by the serving side still reaches the caller as an
			 * exception.
			 */
			public void A2() throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					mRemote.transact(Stub.TRANSACTION_A2, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * A null listener is written as a null binder rather than left out, so the Parcel
			 * layout is the same whether or not a listener is given.
			 */
			public void B0(HandlerB0Listener p0) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					// p0.asBinder() yields the listener's own binder. The serving side receives a
					// reference through which it can call back into this process.
					data.writeStrongBinder((((p0!=null))?(p0.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_B0, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Writes an int, three strings and a long, in that order, and waits for the exception
			 * header.
			 */
			public void updateMessageReceiptStatus(int p0, String p1, String p2, String p3, long p4) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeInt(p0);
					data.writeString(p1);
					data.writeString(p2);
					data.writeString(p3);
					data.writeLong(p4);
					// The code sent is TRANSACTION_B3, so onTransact's B3 case decodes this call,
					// not a case named after the method.
					mRemote.transact(Stub.TRANSACTION_B3, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Writes a string, a length-prefixed byte array, a string, a flagged ChatMessage and
			 * the callback binder, in that order.
			 */
			public void C0(String p0, byte[] p1, String p2, ChatMessage p3, OperationCallback p4) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					// writeByteArray writes the length and then the bytes. A null array is written
					// as length -1, so createByteArray on the other side returns null.
					data.writeByteArray(p1);
					data.writeString(p2);
					// A nullable Parcelable goes behind a presence int: 1 followed by
					// writeToParcel, or 0 alone. For example, a null p3 adds one int, and the
					// callback binder follows immediately.
					if ((p3!=null)) {
						data.writeInt(1);
						// Write flag 0 marks the object as an argument, unlike the
						// PARCELABLE_WRITE_RETURN_VALUE that onTransact uses when it writes
						// results.
						p3.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeStrongBinder((((p4!=null))?(p4.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_C0, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string and a boolean and returns an int read after the exception header.
			 */
			public int C1(String p0, boolean p1)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					// The boolean is written as 1 or 0, and onTransact reads it back with 0 !=
					// readInt().
					data.writeInt(((p1)?(1):(0)));
					mRemote.transact(Stub.TRANSACTION_C1, data, reply, 0);
					reply.readException();
					return reply.readInt();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string, a flagged ItemData, a boolean and a callback, and returns once the
			 * reply header is read.
			 */
			public void D0(String p0, ItemData p1, boolean p2, OperationCallback p3)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					if ((p1!=null)) {
						data.writeInt(1);
						p1.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					// This int carries the boolean and follows ItemData's flag and body, matching
					// the order onTransact reads them.
					data.writeInt(((p2)?(1):(0)));
					data.writeStrongBinder((((p3!=null))?(p3.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_D0, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Returns true for any nonzero int in the reply. onTransact only ever writes 1 or 0
			 * for it.
			 */
			public boolean D1() throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					mRemote.transact(Stub.TRANSACTION_D1, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends an int and two strings and returns the ChatMessage list from the reply.
			 */
			public List<ChatMessage> D2(int p0, String p1, String p2) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeInt(p0);
					data.writeString(p1);
					data.writeString(p2);
					mRemote.transact(Stub.TRANSACTION_D2, data, reply, 0);
					reply.readException();
					 // createTypedArrayList reads the size and rebuilds each non-null element with
					 // ChatMessage.CREATOR. A size of -1 gives null, so callers must handle a null
					 // list as well as an empty one.
					 return reply.createTypedArrayList(ChatMessage.CREATOR);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a list of strings and waits only for the exception header.
			 */
			public void D3(List<String> p0) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					// writeStringList writes the size and then each string. A null list is written
					// as -1 and reaches the serving side as null.
					data.writeStringList(p0);
					mRemote.transact(Stub.TRANSACTION_D3, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string, an int, a string array and a string, and returns an int.
			 */
			public int E0(String p0, int p1, String[] p2, String p3)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeInt(p1);
					// The string array sits between the int and the last string. A null array
					// writes -1 and an empty one writes 0, which onTransact tells apart.
					data.writeStringArray(p2);
					data.writeString(p3);
					mRemote.transact(Stub.TRANSACTION_E0, data, reply, 0);
					reply.readException();
					return reply.readInt();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Writes two independently flagged Parcelables followed by the DraftCallback binder.
			 */
			public void E1(ChatRoomData p0, DraftInfo p1, DraftCallback p2) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					// The DraftInfo gets its own flag, so a null DraftInfo with a non-null room is
					// encoded as 1, the room, then 0.
					if ((p1!=null)) {
						data.writeInt(1);
						p1.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeStrongBinder((((p2!=null))?(p2.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_E1, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Registers a HandlerE2Listener by sending its binder. The reply carries only the
			 * header.
			 */
			public void E2(HandlerE2Listener p0) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeStrongBinder((((p0!=null))?(p0.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_E2, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a flagged room and a string, and decodes a boolean from the reply.
			 */
			public boolean E3(ChatRoomData p0, String p1) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeString(p1);
					mRemote.transact(Stub.TRANSACTION_E3, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a HandlerFListener binder under TRANSACTION_F, the code one letter shorter
			 * than F0, F1 and F3.
			 */
			public void F(HandlerFListener p0) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeStrongBinder((((p0!=null))?(p0.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_F, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends the room, a long and an int under TRANSACTION_F0. It returns the ChatMessage
			 * list the serving side wrote, or null if it wrote a null list.
			 */
			public List<ChatMessage> getHistoryMessages(ChatRoomData p0, long p1, int p2) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeLong(p1);
					data.writeInt(p2);
					mRemote.transact(Stub.TRANSACTION_F0, data, reply, 0);
					reply.readException();
					 return reply.createTypedArrayList(ChatMessage.CREATOR);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string and an int array and returns a boolean decoded from the reply.
			 */
			public boolean F1(String p0, int[] p1)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					// writeIntArray writes the length and then each int. A null array is written
					// as -1.
					data.writeIntArray(p1);
					mRemote.transact(Stub.TRANSACTION_F1, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Five values cross in order: the room flag and body, a string, a long, an int, and a
			 * boolean as an int. The reply is a typed ChatMessage list.
			 */
			public List<ChatMessage> F3(ChatRoomData p0, String p1, long p2, int p3, boolean p4) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeString(p1);
					data.writeLong(p2);
					data.writeInt(p3);
					data.writeInt(((p4)?(1):(0)));
					mRemote.transact(Stub.TRANSACTION_F3, data, reply, 0);
					reply.readException();
					 return reply.createTypedArrayList(ChatMessage.CREATOR);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a HandlerGListener binder and waits for the header.
			 */
			public void G(HandlerGListener p0)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeStrongBinder((((p0!=null))?(p0.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_G, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a HandlerG0Listener binder and waits for the header.
			 */
			public void G0(HandlerG0Listener p0) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeStrongBinder((((p0!=null))?(p0.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_G0, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Elements are rebuilt with EntryData.CREATOR, so the reply must hold EntryData in the
			 * layout that creator reads.
			 */
			public List<EntryData> G1()
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					mRemote.transact(Stub.TRANSACTION_G1, data, reply, 0);
					reply.readException();
					return reply.createTypedArrayList(EntryData.CREATOR);
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a flagged ChatMessage and an OperationCallback binder, and returns after the
			 * header.
			 */
			public void H(ChatMessage p0, OperationCallback p1) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeStrongBinder((((p1!=null))?(p1.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_H, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a flagged message, two strings, a string array and a MentionListener binder.
			 */
			public void H0(ChatMessage p0, String p1, String p2, String[] p3, MentionListener p4) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeString(p1);
					data.writeString(p2);
					// writeStringArray of null writes -1, so the serving side receives null rather
					// than an empty array.
					data.writeStringArray(p3);
					data.writeStrongBinder((((p4!=null))?(p4.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_H0, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a flagged room, an int, a string and a HandlerH1Callback binder.
			 */
			public void H1(ChatRoomData p0, int p1, String p2, HandlerH1Callback p3)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeInt(p1);
					data.writeString(p2);
					data.writeStrongBinder((((p3!=null))?(p3.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_H1, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Writes four strings and the callback binder, in the order onTransact's H2 case reads
			 * them.
			 */
			public void downloadMediaFile(String p0, String p1, String p2, String p3, UserInfoCallback p4) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeString(p1);
					data.writeString(p2);
					data.writeString(p3);
					data.writeStrongBinder((((p4!=null))?(p4.asBinder()):(null)));
					// Sent under TRANSACTION_H2, the code onTransact maps to downloadMediaFile.
					mRemote.transact(Stub.TRANSACTION_H2, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a flagged room, a string list, a long, an int and a boolean, and returns the
			 * ChatMessage list.
			 */
			public List<ChatMessage> H3(ChatRoomData p0, List<String> p1, long p2, int p3, boolean p4) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					// The string list goes second. A null list writes -1, and the long follows
					// straight after.
					data.writeStringList(p1);
					data.writeLong(p2);
					data.writeInt(p3);
					data.writeInt(((p4)?(1):(0)));
					mRemote.transact(Stub.TRANSACTION_H3, data, reply, 0);
					reply.readException();
					 return reply.createTypedArrayList(ChatMessage.CREATOR);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends an int and a string and returns a boolean decoded from the reply.
			 */
			public boolean I(int p0, String p1)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeInt(p0);
					data.writeString(p1);
					mRemote.transact(Stub.TRANSACTION_I, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string list and waits for the header.
			 */
			public void I1(List<String> p0) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeStringList(p0);
					mRemote.transact(Stub.TRANSACTION_I1, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends one string and waits for the header.
			 */
			public void I3(String p0) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					mRemote.transact(Stub.TRANSACTION_I3, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends an int array, a string, an int and a ConversationListCallback binder.
			 */
			public void J(int[] p0, String p1, int p2, ConversationListCallback p3) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeIntArray(p0);
					data.writeString(p1);
					data.writeInt(p2);
					data.writeStrongBinder((((p3!=null))?(p3.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_J, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends string, int, string, string, int and long, and returns the ChatMessage list.
			 */
			public List<ChatMessage> J0(String p0, int p1, String p2, String p3, int p4, long p5)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeInt(p1);
					data.writeString(p2);
					data.writeString(p3);
					data.writeInt(p4);
					data.writeLong(p5);
					mRemote.transact(Stub.TRANSACTION_J0, data, reply, 0);
					reply.readException();
					return reply.createTypedArrayList(ChatMessage.CREATOR);
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends only an OperationCallback binder. Any outcome beyond a reported exception has
			 * to come back through that callback.
			 */
			public void J1(OperationCallback p0)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeStrongBinder((((p0!=null))?(p0.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_J1, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Six values cross: an int array, a long, an int, a string, an int and the callback
			 * binder. The two ints sit on either side of the string.
			 */
			public void J2(int[] p0, long p1, int p2, String p3, int p4, ConversationListCallback p5) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeIntArray(p0);
					data.writeLong(p1);
					data.writeInt(p2);
					data.writeString(p3);
					data.writeInt(p4);
					data.writeStrongBinder((((p5!=null))?(p5.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_J2, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends one int and returns a nullable ChatMessage.
			 */
			public ChatMessage J3(int p0)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeInt(p0);
					mRemote.transact(Stub.TRANSACTION_J3, data, reply, 0);
					reply.readException();
					// A 0 flag returns null without touching ChatMessage.CREATOR, and a 1 flag
					// rebuilds the message from the rest of the reply.
					return 0 != reply.readInt() ? ChatMessage.CREATOR.createFromParcel(reply) : null;
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends an int and four strings and returns a boolean decoded from the reply.
			 */
			public boolean K(int p0, String p1, String p2, String p3, String p4)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeInt(p0);
					data.writeString(p1);
					data.writeString(p2);
					data.writeString(p3);
					data.writeString(p4);
					mRemote.transact(Stub.TRANSACTION_K, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Takes no arguments and returns a 64-bit value.
			 */
			public long K0()
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					mRemote.transact(Stub.TRANSACTION_K0, data, reply, 0);
					reply.readException();
					// readLong matches the writeLong in onTransact's K0 case.
					return reply.readLong();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a HandlerK1Listener binder and waits for the header.
			 */
			public void K1(HandlerK1Listener p0) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeStrongBinder((((p0!=null))?(p0.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_K1, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a flagged ChatMessage and a MessageUpdateCallback binder under TRANSACTION_K2.
			 */
			public void downloadMediaMessage(ChatMessage p0, MessageUpdateCallback p1) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeStrongBinder((((p1!=null))?(p1.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_K2, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends two strings under TRANSACTION_K3 and waits for the header, so a rejection can
			 * reach the caller only as a rethrown exception.
			 */
			public void checkAccess(String p0, String p1) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeString(p1);
					mRemote.transact(Stub.TRANSACTION_K3, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a flagged message, two strings and a MentionListener binder, with no string
			 * array, unlike H0.
			 */
			public void L(ChatMessage p0, String p1, String p2, MentionListener p3)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeString(p1);
					data.writeString(p2);
					data.writeStrongBinder((((p3!=null))?(p3.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_L, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string, an int array, an int and a ConversationListCallback binder.
			 */
			public void L0(String p0, int[] p1, int p2, ConversationListCallback p3) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeIntArray(p1);
					data.writeInt(p2);
					data.writeStrongBinder((((p3!=null))?(p3.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_L0, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Takes no arguments and returns a string that may be null.
			 */
			public String L1()
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					mRemote.transact(Stub.TRANSACTION_L1, data, reply, 0);
					reply.readException();
					return reply.readString();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends an int and two strings and returns a boolean.
			 */
			public boolean L2(int p0, String p1, String p2)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeInt(p0);
					data.writeString(p1);
					data.writeString(p2);
					mRemote.transact(Stub.TRANSACTION_L2, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends one flagged room and returns a boolean.
			 */
			public boolean M(ChatRoomData p0)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					mRemote.transact(Stub.TRANSACTION_M, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends two strings, a string array and a HandlerM1Callback binder.
			 */
			public void M1(String p0, String p1, String[] p2, HandlerM1Callback p3)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeString(p1);
					data.writeStringArray(p2);
					data.writeStrongBinder((((p3!=null))?(p3.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_M1, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Unlike J3, the nullable result is assigned to _result in an if/else before being
			 * returned; the decoding is the same.
			 */
			public ChatMessage M3(ChatMessage p0) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				ChatMessage _result;
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					mRemote.transact(Stub.TRANSACTION_M3, data, reply, 0);
					reply.readException();
					if (0 != reply.readInt()) {
						_result=ChatMessage.CREATOR.createFromParcel(reply);
					}
					else {
						_result=null;
					}
					return _result;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends two strings and waits only for the header.
			 */
			public void N(String p0, String p1)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeString(p1);
					mRemote.transact(Stub.TRANSACTION_N, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string and a HandlerN2Callback binder.
			 */
			public void N2(String p0, HandlerN2Callback p1)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeStrongBinder((((p1!=null))?(p1.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_N2, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string and an OperationCallback binder under TRANSACTION_N3.
			 */
			public void N3(String p0, OperationCallback p1)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeStrongBinder((((p1!=null))?(p1.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_N3, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string and an OperationCallback binder under TRANSACTION_O. The layout
			 * matches N3, so only the code tells the two calls apart.
			 */
			public void O(String p0, OperationCallback p1)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeStrongBinder((((p1!=null))?(p1.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_O, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Takes no arguments and returns a boolean decoded as 0 != readInt().
			 */
			public boolean O0()
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					mRemote.transact(Stub.TRANSACTION_O0, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * One-way: only a request Parcel is obtained, and transact gets a null reply and
			 * FLAG_ONEWAY. The method returns once the call has been handed to the binder driver.
			 */
			public void O1()
			{
				Parcel data=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					// With FLAG_ONEWAY there is no readException, so an exception thrown by the
					// serving implementation never reaches this caller.
					mRemote.transact(Stub.TRANSACTION_O1, data, null, FLAG_ONEWAY);
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					// Only data needs recycling, since no reply Parcel was obtained.
					data.recycle();
				}
			}

			/**
			 * Sends a raw Map and waits for the header.
			 */
			public void O2(Map p0) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					// writeMap encodes each entry by its runtime type. A value Parcel cannot
					// encode makes this call throw before anything is sent.
					data.writeMap(p0);
					mRemote.transact(Stub.TRANSACTION_O2, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends string, int, string, long, int and int, and returns the ChatMessage list.
			 */
			public List<ChatMessage> O3(String p0, int p1, String p2, long p3, int p4, int p5)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeInt(p1);
					data.writeString(p2);
					data.writeLong(p3);
					data.writeInt(p4);
					data.writeInt(p5);
					mRemote.transact(Stub.TRANSACTION_O3, data, reply, 0);
					reply.readException();
					return reply.createTypedArrayList(ChatMessage.CREATOR);
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a RecordData list and an OperationCallback binder.
			 */
			public void P0(List<RecordData> p0, OperationCallback p1)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					// writeTypedList writes the size, or -1 for null, and puts each element behind
					// a 1/0 marker.
					data.writeTypedList(p0);
					data.writeStrongBinder((((p1!=null))?(p1.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_P0, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a HandlerP1Listener binder and waits for the header.
			 */
			public void P1(HandlerP1Listener p0) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeStrongBinder((((p0!=null))?(p0.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_P1, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends two strings and a map, and returns the map the serving side writes back.
			 */
			public Map P2(String p0, String p1, Map p2) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeString(p1);
					data.writeMap(p2);
					mRemote.transact(Stub.TRANSACTION_P2, data, reply, 0);
					reply.readException();
					// readHashMap uses this Proxy class's loader, so Parcelable values in the
					// returned map must be classes it can load.
					return reply.readHashMap(getClass().getClassLoader());
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a flagged message, two strings, a string array, a flagged MessageContent and a
			 * MentionListener binder.
			 */
			public void Q(ChatMessage p0, String p1, String p2, String[] p3, MessageContent p4, MentionListener p5)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeString(p1);
					data.writeString(p2);
					data.writeStringArray(p3);
					// The content goes behind a 1/0 flag that onTransact checks before calling
					// readParcelable.
					if ((p4!=null)) {
						data.writeInt(1);
						// writeParcelable writes the class name before the contents, so the
						// receiver can pick the concrete MessageContent subclass.
						data.writeParcelable(p4, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeStrongBinder((((p5!=null))?(p5.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_Q, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends one flagged room and returns a boolean.
			 */
			public boolean Q1(ChatRoomData p0)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					mRemote.transact(Stub.TRANSACTION_Q1, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string list and waits for the header.
			 */
			public void Q2(List<String> p0) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeStringList(p0);
					mRemote.transact(Stub.TRANSACTION_Q2, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string, an int and a string, and returns a boolean.
			 */
			public boolean R(String p0, int p1, String p2)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeInt(p1);
					data.writeString(p2);
					mRemote.transact(Stub.TRANSACTION_R, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends an int and two strings and returns an int.
			 */
			public int R0(int p0, String p1, String p2)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeInt(p0);
					data.writeString(p1);
					data.writeString(p2);
					mRemote.transact(Stub.TRANSACTION_R0, data, reply, 0);
					reply.readException();
					return reply.readInt();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends one string and returns a boolean.
			 */
			public boolean R1(String p0)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					mRemote.transact(Stub.TRANSACTION_R1, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends one flagged room and returns a possibly null string.
			 */
			public String R2(ChatRoomData p0) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					mRemote.transact(Stub.TRANSACTION_R2, data, reply, 0);
					reply.readException();
					String _result = reply.readString();
					return _result;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Takes no arguments and returns a possibly null string.
			 */
			public String S()
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					mRemote.transact(Stub.TRANSACTION_S, data, reply, 0);
					reply.readException();
					return reply.readString();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a flagged EntryData and an OperationCallback binder.
			 */
			public void S1(EntryData p0, OperationCallback p1)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeStrongBinder((((p1!=null))?(p1.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_S1, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Takes no arguments and returns the rooms rebuilt with ChatRoomData.CREATOR.
			 */
			public List<ChatRoomData> S2()
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					mRemote.transact(Stub.TRANSACTION_S2, data, reply, 0);
					reply.readException();
					return reply.createTypedArrayList(ChatRoomData.CREATOR);
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Eight values cross in order: string, int, two strings, two longs, two ints. Swapping
			 * the two longs or the two ints would go unnoticed by the Parcel, since each pair has
			 * one type, and only the results would change.
			 */
			public List<ChatMessage> T(String p0, int p1, String p2, String p3, long p4, long p5, int p6, int p7)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeInt(p1);
					data.writeString(p2);
					data.writeString(p3);
					data.writeLong(p4);
					data.writeLong(p5);
					data.writeInt(p6);
					data.writeInt(p7);
					mRemote.transact(Stub.TRANSACTION_T, data, reply, 0);
					reply.readException();
					return reply.createTypedArrayList(ChatMessage.CREATOR);
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string and a HandlerT0Callback binder.
			 */
			public void T0(String p0, HandlerT0Callback p1)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeStrongBinder((((p1!=null))?(p1.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_T0, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends an int and two strings, and returns a nullable room decoded from a flag.
			 */
			public ChatRoomData T1(int p0, String p1, String p2) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				ChatRoomData _result;
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeInt(p0);
					data.writeString(p1);
					data.writeString(p2);
					mRemote.transact(Stub.TRANSACTION_T1, data, reply, 0);
					reply.readException();
					// A flag of 1 rebuilds the room with ChatRoomData.CREATOR, and 0 leaves
					// _result null.
					if (0 != reply.readInt()) {
						_result=ChatRoomData.CREATOR.createFromParcel(reply);
					}
					else {
						_result=null;
					}
					return _result;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends one string and returns a long.
			 */
			public long T2(String p0)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					mRemote.transact(Stub.TRANSACTION_T2, data, reply, 0);
					reply.readException();
					return reply.readLong();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends two strings and returns a boolean.
			 */
			public boolean U0(String p0, String p1) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeString(p1);
					mRemote.transact(Stub.TRANSACTION_U0, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string and a HandlerU1Callback binder.
			 */
			public void U1(String p0, HandlerU1Callback p1)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeStrongBinder((((p1!=null))?(p1.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_U1, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends an int, a nullable byte array and a string, and returns a boolean.
			 */
			public boolean U2(int p0, byte[] p1, String p2) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeInt(p0);
					data.writeByteArray(p1);
					data.writeString(p2);
					mRemote.transact(Stub.TRANSACTION_U2, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a flagged ChatMessage and a HandlerVCallback binder.
			 */
			public void V(ChatMessage p0, HandlerVCallback p1)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeStrongBinder((((p1!=null))?(p1.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_V, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Writes a flagged message, two strings, a flagged MessageContent and a
			 * MentionListener binder, in that order.
			 */
			public void sendMessage(ChatMessage p0, String p1, String p2, MessageContent p3, MentionListener p4) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeString(p1);
					data.writeString(p2);
					if ((p3!=null)) {
						data.writeInt(1);
						data.writeParcelable(p3, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeStrongBinder((((p4!=null))?(p4.asBinder()):(null)));
					// Sent under TRANSACTION_V0, the code onTransact maps to sendMessage.
					mRemote.transact(Stub.TRANSACTION_V0, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Takes no arguments and returns a boolean.
			 */
			public boolean V2()
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					mRemote.transact(Stub.TRANSACTION_V2, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a flagged room and a string, and returns a boolean.
			 */
			public boolean W(ChatRoomData p0, String p1)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeString(p1);
					mRemote.transact(Stub.TRANSACTION_W, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Only a request Parcel is obtained. Unlike O1, this method lets a RemoteException
			 * from transact reach its caller unchanged.
			 */
			public void W0(ConnectConfig p0, boolean p1, boolean p2, ConnectCallback p3) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					// The ConnectConfig goes behind its flag. With a null config, the flag and the
					// two booleans form three consecutive ints.
					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					// The two booleans each take one int, placed between the config and the
					// callback.
					data.writeInt(((p1)?(1):(0)));
					data.writeInt(((p2)?(1):(0)));
					data.writeStrongBinder((((p3!=null))?(p3.asBinder()):(null)));
					// The call returns before the server runs W0, so the result can only come back
					// through the ConnectCallback callback.
					mRemote.transact(Stub.TRANSACTION_W0, data, null, FLAG_ONEWAY);
				} finally {
					data.recycle();
				}
			}

			/**
			 * Sends a HandlerW2Listener binder and waits for the header.
			 */
			public void W2(HandlerW2Listener p0)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeStrongBinder((((p0!=null))?(p0.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_W2, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string and an OperationCallback binder under TRANSACTION_X.
			 */
			public void X(String p0, OperationCallback p1)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeStrongBinder((((p1!=null))?(p1.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_X, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a flagged ChatMessage and an OperationCallback binder.
			 */
			public void X0(ChatMessage p0, OperationCallback p1) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeStrongBinder((((p1!=null))?(p1.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_X0, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a HandlerX1Listener binder and waits for the header.
			 */
			public void X1(HandlerX1Listener p0) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeStrongBinder((((p0!=null))?(p0.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_X1, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends three strings and a HandlerX2Callback binder.
			 */
			public void X2(String p0, String p1, String p2, HandlerX2Callback p3)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeString(p1);
					data.writeString(p2);
					data.writeStrongBinder((((p3!=null))?(p3.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_X2, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends one boolean as an int and waits for the header.
			 */
			public void Y(boolean p0) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeInt(((p0)?(1):(0)));
					mRemote.transact(Stub.TRANSACTION_Y, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a flagged EntryData and an OperationCallback binder, in the same layout as S1
			 * under a different code.
			 */
			public void Y0(EntryData p0, OperationCallback p1)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeStrongBinder((((p1!=null))?(p1.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_Y0, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string, an int, a string and a long, and returns a boolean.
			 */
			public boolean Y1(String p0, int p1, String p2, long p3) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeInt(p1);
					data.writeString(p2);
					data.writeLong(p3);
					mRemote.transact(Stub.TRANSACTION_Y1, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends one string and waits for the header.
			 */
			public void Y2(String p0)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					mRemote.transact(Stub.TRANSACTION_Y2, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * One-way with no arguments: only the token is sent.
			 */
			public void Z() throws RemoteException
			{
				Parcel data=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					// FLAG_ONEWAY with a null reply means the call returns without waiting and no
					// exception header is read.
					mRemote.transact(Stub.TRANSACTION_Z, data, null, FLAG_ONEWAY);
				} finally {
					data.recycle();
				}
			}

			/**
			 * Sends a string, an int and an OperationCallback binder.
			 */
			public void Z0(String p0, int p1, OperationCallback p2)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeInt(p1);
					data.writeStrongBinder((((p2!=null))?(p2.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_Z0, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * One-way: the boolean is written as an int and no reply is requested.
			 */
			public void Z1(boolean p0) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeInt(((p0)?(1):(0)));
					mRemote.transact(Stub.TRANSACTION_Z1, data, null, FLAG_ONEWAY);
				} finally {
					data.recycle();
				}
			}

			/**
			 * Sends two strings and a HandlerN2Callback binder.
			 */
			public void Z2(String p0, String p1, HandlerN2Callback p2)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeString(p1);
					data.writeStrongBinder((((p2!=null))?(p2.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_Z2, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends one boolean as an int and waits for the header.
			 */
			public void a0(boolean p0) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeInt(((p0)?(1):(0)));
					mRemote.transact(Stub.TRANSACTION_a0, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends an int and two strings and returns a nullable ChatMessage.
			 */
			public ChatMessage a1(int p0, String p1, String p2) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				ChatMessage _result;
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeInt(p0);
					data.writeString(p1);
					data.writeString(p2);
					mRemote.transact(Stub.TRANSACTION_a1, data, reply, 0);
					reply.readException();
					if (0 != reply.readInt()) {
						_result=ChatMessage.CREATOR.createFromParcel(reply);
					}
					else {
						_result=null;
					}
					return _result;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a ChatMessage list and returns a boolean.
			 */
			public boolean a3(List<ChatMessage> p0)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					// writeTypedList writes -1 for a null list and puts each element behind 1 or
					// 0, so null entries arrive as null.
					data.writeTypedList(p0);
					mRemote.transact(Stub.TRANSACTION_a3, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends three strings and a HandlerB0QueryCallback binder.
			 */
			public void b0(String p0, String p1, String p2, HandlerB0QueryCallback p3)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeString(p1);
					data.writeString(p2);
					data.writeStrongBinder((((p3!=null))?(p3.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_b0, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends one flagged room and returns a boolean.
			 */
			public boolean b2(ChatRoomData p0)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					mRemote.transact(Stub.TRANSACTION_b2, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sent under TRANSACTION_b3 and returns the int that follows the header.
			 */
			public int getUnreadTotal() throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					mRemote.transact(Stub.TRANSACTION_b3, data, reply, 0);
					reply.readException();
					 int _result = reply.readInt();
					return _result;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends only a ConnectCallback binder and waits for the header.
			 */
			public void c2(ConnectCallback p0)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeStrongBinder((((p0!=null))?(p0.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_c2, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string and a boolean, and returns a boolean.
			 */
			public boolean c3(String p0, boolean p1)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeInt(((p1)?(1):(0)));
					mRemote.transact(Stub.TRANSACTION_c3, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends two strings and an OperationCallback binder.
			 */
			public void d0(String p0, String p1, OperationCallback p2)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeString(p1);
					data.writeStrongBinder((((p2!=null))?(p2.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_d0, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string and an OperationCallback binder under TRANSACTION_d3.
			 */
			public void d3(String p0, OperationCallback p1)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeStrongBinder((((p1!=null))?(p1.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_d3, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a flagged EventData and an OperationCallback binder.
			 */
			public void e0(EventData p0, OperationCallback p1)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeStrongBinder((((p1!=null))?(p1.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_e0, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends only an OperationCallback binder, declared with RemoteException, unlike J1,
			 * which has the same layout.
			 */
			public void e1(OperationCallback p0) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeStrongBinder((((p0!=null))?(p0.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_e1, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Takes no arguments and returns a long.
			 */
			public long e2() throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					mRemote.transact(Stub.TRANSACTION_e2, data, reply, 0);
					reply.readException();
					 long _result = reply.readLong();
					return _result;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string and an OperationCallback binder, declared with RemoteException.
			 */
			public void e3(String p0, OperationCallback p1) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeStrongBinder((((p1!=null))?(p1.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_e3, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Takes no arguments and returns a possibly null string.
			 */
			public String f0()
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					mRemote.transact(Stub.TRANSACTION_f0, data, reply, 0);
					reply.readException();
					return reply.readString();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends two ints and returns a boolean.
			 */
			public boolean f1(int p0, int p1) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeInt(p0);
					data.writeInt(p1);
					mRemote.transact(Stub.TRANSACTION_f1, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string, an int array, a string array and a string, and returns ResultData
			 * entries.
			 */
			public List<ResultData> f2(String p0, int[] p1, String[] p2, String p3)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeIntArray(p1);
					data.writeStringArray(p2);
					data.writeString(p3);
					mRemote.transact(Stub.TRANSACTION_f2, data, reply, 0);
					reply.readException();
					// Elements are rebuilt with ResultData.CREATOR. A size of -1 gives null.
					return reply.createTypedArrayList(ResultData.CREATOR);
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a flagged room, a long, an int and a DraftCallback binder.
			 */
			public void f3(ChatRoomData p0, long p1, int p2, DraftCallback p3) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeLong(p1);
					data.writeInt(p2);
					data.writeStrongBinder((((p3!=null))?(p3.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_f3, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a flagged ConnectConfig and an int, and waits for the header.
			 */
			public void g0(ConnectConfig p0, int p1) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeInt(p1);
					mRemote.transact(Stub.TRANSACTION_g0, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends an int array and returns rooms rebuilt with ChatRoomData.CREATOR.
			 */
			public List<ChatRoomData> g1(int[] p0)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeIntArray(p0);
					mRemote.transact(Stub.TRANSACTION_g1, data, reply, 0);
					reply.readException();
					return reply.createTypedArrayList(ChatRoomData.CREATOR);
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends an int, a string and a HandlerG2Callback binder.
			 */
			public void g2(int p0, String p1, HandlerG2Callback p2)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeInt(p0);
					data.writeString(p1);
					data.writeStrongBinder((((p2!=null))?(p2.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_g2, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a HandlerG3Listener binder and waits for the header.
			 */
			public void g3(HandlerG3Listener p0) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeStrongBinder((((p0!=null))?(p0.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_g3, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends one string and returns a boolean.
			 */
			public boolean h1(String p0) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					mRemote.transact(Stub.TRANSACTION_h1, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string and an OperationCallback binder under TRANSACTION_h2.
			 */
			public void h2(String p0, OperationCallback p1)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeStrongBinder((((p1!=null))?(p1.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_h2, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends an int array and returns a boolean.
			 */
			public boolean h3(int[] p0) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeIntArray(p0);
					mRemote.transact(Stub.TRANSACTION_h3, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends an int, two strings and a HandlerN2Callback binder.
			 */
			public void i0(int p0, String p1, String p2, HandlerN2Callback p3)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeInt(p0);
					data.writeString(p1);
					data.writeString(p2);
					data.writeStrongBinder((((p3!=null))?(p3.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_i0, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends one string and waits for the header.
			 */
			public void i2(String p0)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					mRemote.transact(Stub.TRANSACTION_i2, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a flagged room, a long and an OperationCallback binder.
			 */
			public void i3(ChatRoomData p0, long p1, OperationCallback p2)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeLong(p1);
					data.writeStrongBinder((((p2!=null))?(p2.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_i3, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a flagged ChatMessage and an OperationCallback binder.
			 */
			public void j0(ChatMessage p0, OperationCallback p1) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeStrongBinder((((p1!=null))?(p1.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_j0, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a flagged message, a string array, two strings and an AttachmentCallback
			 * binder.
			 */
			public void j1(ChatMessage p0, String[] p1, String p2, String p3, AttachmentCallback p4)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeStringArray(p1);
					data.writeString(p2);
					data.writeString(p3);
					data.writeStrongBinder((((p4!=null))?(p4.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_j1, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string, an ItemData list and an OperationCallback binder.
			 */
			public void j2(String p0, List<ItemData> p1, OperationCallback p2)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeTypedList(p1);
					data.writeStrongBinder((((p2!=null))?(p2.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_j2, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a flagged ItemData and a string, and returns a boolean.
			 */
			public boolean j3(ItemData p0, String p1)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeString(p1);
					mRemote.transact(Stub.TRANSACTION_j3, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a raw map, a string and an OperationCallback binder. The map comes first, so
			 * its full encoding precedes the string.
			 */
			public void k1(Map p0, String p1, OperationCallback p2)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeMap(p0);
					data.writeString(p1);
					data.writeStrongBinder((((p2!=null))?(p2.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_k1, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends two longs in order and returns a boolean.
			 */
			public boolean k2(long p0, long p1) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeLong(p0);
					data.writeLong(p1);
					mRemote.transact(Stub.TRANSACTION_k2, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends only a ValueCallback binder and waits for the header.
			 */
			public void k3(ValueCallback p0)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeStrongBinder((((p0!=null))?(p0.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_k3, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends an int, two strings and two booleans, and returns a boolean.
			 */
			public boolean l1(int p0, String p1, String p2, boolean p3, boolean p4) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeInt(p0);
					data.writeString(p1);
					data.writeString(p2);
					data.writeInt(((p3)?(1):(0)));
					data.writeInt(((p4)?(1):(0)));
					mRemote.transact(Stub.TRANSACTION_l1, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sent under TRANSACTION_l3 with one string, and returns a nullable ChatMessage.
			 */
			public ChatMessage getMessageByUid(String p0) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				ChatMessage _result;
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					mRemote.transact(Stub.TRANSACTION_l3, data, reply, 0);
					reply.readException();
					if (0 != reply.readInt()) {
						_result=ChatMessage.CREATOR.createFromParcel(reply);
					}
					else {
						_result=null;
					}
					return _result;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a flagged room and an int, and returns the ChatMessage list.
			 */
			public List<ChatMessage> m0(ChatRoomData p0, int p1)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeInt(p1);
					mRemote.transact(Stub.TRANSACTION_m0, data, reply, 0);
					reply.readException();
					return reply.createTypedArrayList(ChatMessage.CREATOR);
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends an int, two strings and a long, and returns a boolean.
			 */
			public boolean m1(int p0, String p1, String p2, long p3) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeInt(p0);
					data.writeString(p1);
					data.writeString(p2);
					data.writeLong(p3);
					mRemote.transact(Stub.TRANSACTION_m1, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string list and a HandlerU1Callback binder.
			 */
			public void m2(List<String> p0, HandlerU1Callback p1)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeStringList(p0);
					data.writeStrongBinder((((p1!=null))?(p1.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_m2, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends string, int, string, string, int and long, and returns the ChatMessage list.
			 */
			public List<ChatMessage> m3(String p0, int p1, String p2, String p3, int p4, long p5)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeInt(p1);
					data.writeString(p2);
					data.writeString(p3);
					data.writeInt(p4);
					data.writeLong(p5);
					mRemote.transact(Stub.TRANSACTION_m3, data, reply, 0);
					reply.readException();
					return reply.createTypedArrayList(ChatMessage.CREATOR);
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string, an int and a ConversationListCallback binder.
			 */
			public void n2(String p0, int p1, ConversationListCallback p2) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeInt(p1);
					data.writeStrongBinder((((p2!=null))?(p2.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_n2, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a ChatRoomData array and returns an int.
			 */
			public int n3(ChatRoomData[] p0)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					// writeTypedArray writes the length, or -1 for null, and puts each element
					// behind a presence int. The 0 is the write flag applied to each element.
					data.writeTypedArray(p0, 0);
					mRemote.transact(Stub.TRANSACTION_n3, data, reply, 0);
					reply.readException();
					return reply.readInt();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends one int and returns a possibly null string.
			 */
			public String o0(int p0) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeInt(p0);
					mRemote.transact(Stub.TRANSACTION_o0, data, reply, 0);
					reply.readException();
					String _result = reply.readString();
					return _result;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string and a DraftCallback binder.
			 */
			public void o1(String p0, DraftCallback p1) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeStrongBinder((((p1!=null))?(p1.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_o1, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends one int and returns a long.
			 */
			public long o2(int p0)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeInt(p0);
					mRemote.transact(Stub.TRANSACTION_o2, data, reply, 0);
					reply.readException();
					return reply.readLong();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a flagged ItemData, a string list and an OperationCallback binder.
			 */
			public void p0(ItemData p0, List<String> p1, OperationCallback p2)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeStringList(p1);
					data.writeStrongBinder((((p2!=null))?(p2.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_p0, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends one flagged ItemData and returns the list read back from the reply.
			 */
			public List<Object> p1(ItemData p0)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					mRemote.transact(Stub.TRANSACTION_p1, data, reply, 0);
					reply.readException();
					// createTypedArrayList produces a list of ItemData, and the raw cast lets it
					// be returned as a list of Object.
					return (List) reply.createTypedArrayList(ItemData.CREATOR);
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Takes no arguments and returns a possibly null string.
			 */
			public String p3() throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					mRemote.transact(Stub.TRANSACTION_p3, data, reply, 0);
					reply.readException();
					String _result = reply.readString();
					return _result;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a HandlerQ0Listener binder and waits for the header.
			 */
			public void q0(HandlerQ0Listener p0) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeStrongBinder((((p0!=null))?(p0.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_q0, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends an int, two strings, an int and a HandlerN2Callback binder.
			 */
			public void q1(int p0, String p1, String p2, int p3, HandlerN2Callback p4)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeInt(p0);
					data.writeString(p1);
					data.writeString(p2);
					data.writeInt(p3);
					data.writeStrongBinder((((p4!=null))?(p4.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_q1, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a flagged room, a long and an OperationCallback binder.
			 */
			public void q2(ChatRoomData p0, long p1, OperationCallback p2)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeLong(p1);
					data.writeStrongBinder((((p2!=null))?(p2.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_q2, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Takes no arguments and returns an int.
			 */
			public int q3() throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					mRemote.transact(Stub.TRANSACTION_q3, data, reply, 0);
					reply.readException();
					 int _result = reply.readInt();
					return _result;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends one flagged room and returns a possibly null string.
			 */
			public String r1(ChatRoomData p0)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					mRemote.transact(Stub.TRANSACTION_r1, data, reply, 0);
					reply.readException();
					return reply.readString();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string, an ItemData list and an OperationCallback binder.
			 */
			public void r2(String p0, List<ItemData> p1, OperationCallback p2)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeTypedList(p1);
					data.writeStrongBinder((((p2!=null))?(p2.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_r2, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends an int and a HandlerS0Callback binder.
			 */
			public void s0(int p0, HandlerS0Callback p1)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeInt(p0);
					data.writeStrongBinder((((p1!=null))?(p1.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_s0, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends only a ValueCallback binder.
			 */
			public void s1(ValueCallback p0)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeStrongBinder((((p0!=null))?(p0.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_s1, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends an int and two strings and returns an int.
			 */
			public int s2(int p0, String p1, String p2)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeInt(p0);
					data.writeString(p1);
					data.writeString(p2);
					mRemote.transact(Stub.TRANSACTION_s2, data, reply, 0);
					reply.readException();
					return reply.readInt();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends only the token and waits for the header.
			 */
			public void s3() throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					mRemote.transact(Stub.TRANSACTION_s3, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Takes no arguments and returns a possibly null string.
			 */
			public String t0() throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					mRemote.transact(Stub.TRANSACTION_t0, data, reply, 0);
					reply.readException();
					String _result = reply.readString();
					return _result;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends only the token and waits for the header.
			 */
			public void t1()
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					mRemote.transact(Stub.TRANSACTION_t1, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string, an int array and a boolean, and returns an int.
			 */
			public int t2(String p0, int[] p1, boolean p2)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeIntArray(p1);
					data.writeInt(((p2)?(1):(0)));
					mRemote.transact(Stub.TRANSACTION_t2, data, reply, 0);
					reply.readException();
					return reply.readInt();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a HandlerT3Listener binder and waits for the header.
			 */
			public void t3(HandlerT3Listener p0) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeStrongBinder((((p0!=null))?(p0.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_t3, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends two strings, a boolean, a nullable byte array and a SendCallback binder.
			 */
			public void u0(String p0, String p1, boolean p2, byte[] p3, SendCallback p4)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeString(p1);
					data.writeInt(((p2)?(1):(0)));
					// The byte array follows the boolean. A null array is written as -1 and
					// arrives as null.
					data.writeByteArray(p3);
					data.writeStrongBinder((((p4!=null))?(p4.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_u0, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends one string and returns an int.
			 */
			public int u1(String p0) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					mRemote.transact(Stub.TRANSACTION_u1, data, reply, 0);
					reply.readException();
					 int _result = reply.readInt();
					return _result;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends one flagged room and returns an int.
			 */
			public int u2(ChatRoomData p0)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					mRemote.transact(Stub.TRANSACTION_u2, data, reply, 0);
					reply.readException();
					return reply.readInt();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends one string and waits for the header.
			 */
			public void u3(String p0)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					mRemote.transact(Stub.TRANSACTION_u3, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Encoded like Q, plus a boolean between the MessageContent and the listener binder.
			 */
			public void v1(ChatMessage p0, String p1, String p2, String[] p3, MessageContent p4, boolean p5, MentionListener p6)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeString(p1);
					data.writeString(p2);
					data.writeStringArray(p3);
					if ((p4!=null)) {
						data.writeInt(1);
						data.writeParcelable(p4, 0);
					}
					else {
						data.writeInt(0);
					}
					// The extra boolean sits after the content and before the listener, matching
					// onTransact's v1 case.
					data.writeInt(((p5)?(1):(0)));
					data.writeStrongBinder((((p6!=null))?(p6.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_v1, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends one flagged room and returns a boolean.
			 */
			public boolean v2(ChatRoomData p0) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					mRemote.transact(Stub.TRANSACTION_v2, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends an int, two strings, a ChatMessage array and an OperationCallback binder.
			 */
			public void v3(int p0, String p1, String p2, ChatMessage[] p3, OperationCallback p4) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeInt(p0);
					data.writeString(p1);
					data.writeString(p2);
					// writeTypedArray keeps array length and null slots, which onTransact rebuilds
					// with createTypedArray.
					data.writeTypedArray(p3, 0);
					data.writeStrongBinder((((p4!=null))?(p4.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_v3, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string and an int array, and returns an int.
			 */
			public int w0(String p0, int[] p1) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeIntArray(p1);
					mRemote.transact(Stub.TRANSACTION_w0, data, reply, 0);
					reply.readException();
					 int _result = reply.readInt();
					return _result;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string, a long and an int, and returns rooms rebuilt with
			 * ChatRoomData.CREATOR.
			 */
			public List<ChatRoomData> w2(String p0, long p1, int p2)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeLong(p1);
					data.writeInt(p2);
					mRemote.transact(Stub.TRANSACTION_w2, data, reply, 0);
					reply.readException();
					return reply.createTypedArrayList(ChatRoomData.CREATOR);
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends an int and two strings and returns a boolean.
			 */
			public boolean w3(int p0, String p1, String p2) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeInt(p0);
					data.writeString(p1);
					data.writeString(p2);
					mRemote.transact(Stub.TRANSACTION_w3, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			public void x0(ChatRoomData p0, long p1, int p2, LoadMoreCallback p3)
			{
				// Only the request Parcel is obtained, since no reply is ever filled for this
				// code.
				Parcel data=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeLong(p1);
					data.writeInt(p2);
					data.writeStrongBinder((((p3!=null))?(p3.asBinder()):(null)));
					// Any result must come back through the LoadMoreCallback callback, since there is no reply
					// to read.
					mRemote.transact(Stub.TRANSACTION_x0, data, null, FLAG_ONEWAY);
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					data.recycle();
				}
			}

			/**
			 * Sends one string and returns a boolean.
			 */
			public boolean x1(String p0)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					mRemote.transact(Stub.TRANSACTION_x1, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends an int, two strings and a ValueCallback binder.
			 */
			public void x2(int p0, String p1, String p2, ValueCallback p3)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeInt(p0);
					data.writeString(p1);
					data.writeString(p2);
					data.writeStrongBinder((((p3!=null))?(p3.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_x2, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends two ints and returns a boolean.
			 */
			public boolean x3(int p0, int p1) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeInt(p0);
					data.writeInt(p1);
					mRemote.transact(Stub.TRANSACTION_x3, data, reply, 0);
					reply.readException();
					return 0 != reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string and a HandlerY0Callback binder.
			 */
			public void y0(String p0, HandlerY0Callback p1)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeString(p0);
					data.writeStrongBinder((((p1!=null))?(p1.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_y0, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a HandlerY1Listener binder and waits for the header.
			 */
			public void y1(HandlerY1Listener p0) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeStrongBinder((((p0!=null))?(p0.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_y1, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends one boolean as an int and waits for the header.
			 */
			public void y2(boolean p0) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeInt(((p0)?(1):(0)));
					mRemote.transact(Stub.TRANSACTION_y2, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends an int array and a string, and returns rooms rebuilt with
			 * ChatRoomData.CREATOR.
			 */
			public List<ChatRoomData> y3(int[] p0, String p1)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeIntArray(p0);
					data.writeString(p1);
					mRemote.transact(Stub.TRANSACTION_y3, data, reply, 0);
					reply.readException();
					return reply.createTypedArrayList(ChatRoomData.CREATOR);
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string array and waits for the header.
			 */
			public void z0(String[] p0)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeStringArray(p0);
					mRemote.transact(Stub.TRANSACTION_z0, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Writes a flagged message, two strings and an AttachmentCallback binder.
			 */
			public void sendMediaMessage(ChatMessage p0, String p1, String p2, AttachmentCallback p3) throws RemoteException
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					if ((p0!=null)) {
						data.writeInt(1);
						p0.writeToParcel(data, 0);
					}
					else {
						data.writeInt(0);
					}
					data.writeString(p1);
					data.writeString(p2);
					data.writeStrongBinder((((p3!=null))?(p3.asBinder()):(null)));
					// Sent under TRANSACTION_z1, the code onTransact maps to sendMediaMessage.
					mRemote.transact(Stub.TRANSACTION_z1, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Sends a string list, a string and an OperationCallback binder.
			 */
			public void z2(List<String> p0, String p1, OperationCallback p2)
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					data.writeStringList(p0);
					data.writeString(p1);
					data.writeStrongBinder((((p2!=null))?(p2.asBinder()):(null)));
					mRemote.transact(Stub.TRANSACTION_z2, data, reply, 0);
					reply.readException();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			/**
			 * Takes no arguments and returns a possibly null string.
			 */
			public String z3()
			{
				Parcel data=Parcel.obtain();
				Parcel reply=Parcel.obtain();
				try {
					data.writeInterfaceToken("io.rong.imlib.IHandler");

					mRemote.transact(Stub.TRANSACTION_z3, data, reply, 0);
					reply.readException();
					return reply.readString();
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}
        /**
         * Each code is FIRST_CALL_TRANSACTION plus a fixed offset. The platform defines
         * FIRST_CALL_TRANSACTION as 1, so A0's code is 1 + 124 = 125. Client and server must be
         * built from the same table, since a call is recognised only by this number.
         */
        static final int TRANSACTION_A0 = IBinder.FIRST_CALL_TRANSACTION + 124;
        /**
         * A2 has offset 0, so its code is FIRST_CALL_TRANSACTION itself, the lowest in the table.
         */
        static final int TRANSACTION_A2 = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_B0 = IBinder.FIRST_CALL_TRANSACTION + 144;
        /**
         * B3 is the code Proxy.updateMessageReceiptStatus sends, so this name does not follow the
         * method it carries.
         */
        static final int TRANSACTION_B3 = IBinder.FIRST_CALL_TRANSACTION + 112;
        static final int TRANSACTION_C0 = IBinder.FIRST_CALL_TRANSACTION + 84;
        static final int TRANSACTION_C1 = IBinder.FIRST_CALL_TRANSACTION + 160;
        static final int TRANSACTION_D0 = IBinder.FIRST_CALL_TRANSACTION + 161;
        static final int TRANSACTION_D1 = IBinder.FIRST_CALL_TRANSACTION + 135;
        static final int TRANSACTION_D2 = IBinder.FIRST_CALL_TRANSACTION + 101;
        static final int TRANSACTION_D3 = IBinder.FIRST_CALL_TRANSACTION + 105;
        static final int TRANSACTION_E0 = IBinder.FIRST_CALL_TRANSACTION + 169;
        static final int TRANSACTION_E1 = IBinder.FIRST_CALL_TRANSACTION + 27;
        static final int TRANSACTION_E2 = IBinder.FIRST_CALL_TRANSACTION + 127;
        static final int TRANSACTION_E3 = IBinder.FIRST_CALL_TRANSACTION + 88;
        static final int TRANSACTION_F = IBinder.FIRST_CALL_TRANSACTION + 145;
        /**
         * F0 is the code for getHistoryMessages: 1 + 24 = 25.
         */
        static final int TRANSACTION_F0 = IBinder.FIRST_CALL_TRANSACTION + 24;
        static final int TRANSACTION_F1 = IBinder.FIRST_CALL_TRANSACTION + 63;
        static final int TRANSACTION_F3 = IBinder.FIRST_CALL_TRANSACTION + 36;
        static final int TRANSACTION_G = IBinder.FIRST_CALL_TRANSACTION + 33;
        static final int TRANSACTION_G0 = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_G1 = IBinder.FIRST_CALL_TRANSACTION + 153;
        static final int TRANSACTION_H = IBinder.FIRST_CALL_TRANSACTION + 76;
        static final int TRANSACTION_H0 = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_H1 = IBinder.FIRST_CALL_TRANSACTION + 72;
        /**
         * H2 is the code for downloadMediaFile.
         */
        static final int TRANSACTION_H2 = IBinder.FIRST_CALL_TRANSACTION + 74;
        static final int TRANSACTION_H3 = IBinder.FIRST_CALL_TRANSACTION + 37;
        static final int TRANSACTION_I = IBinder.FIRST_CALL_TRANSACTION + 43;
        static final int TRANSACTION_I1 = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_I3 = IBinder.FIRST_CALL_TRANSACTION + 165;
        static final int TRANSACTION_J = IBinder.FIRST_CALL_TRANSACTION + 47;
        static final int TRANSACTION_J0 = IBinder.FIRST_CALL_TRANSACTION + 106;
        static final int TRANSACTION_J1 = IBinder.FIRST_CALL_TRANSACTION + 65;
        static final int TRANSACTION_J2 = IBinder.FIRST_CALL_TRANSACTION + 52;
        static final int TRANSACTION_J3 = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_K = IBinder.FIRST_CALL_TRANSACTION + 67;
        static final int TRANSACTION_K0 = IBinder.FIRST_CALL_TRANSACTION + 113;
        static final int TRANSACTION_K1 = IBinder.FIRST_CALL_TRANSACTION + 137;
        /**
         * K2 is the code for downloadMediaMessage.
         */
        static final int TRANSACTION_K2 = IBinder.FIRST_CALL_TRANSACTION + 73;
        /**
         * K3 is the code for checkAccess.
         */
        static final int TRANSACTION_K3 = IBinder.FIRST_CALL_TRANSACTION + 99;
        static final int TRANSACTION_L = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_L0 = IBinder.FIRST_CALL_TRANSACTION + 51;
        static final int TRANSACTION_L1 = IBinder.FIRST_CALL_TRANSACTION + 129;
        static final int TRANSACTION_L2 = IBinder.FIRST_CALL_TRANSACTION + 40;
        static final int TRANSACTION_M = IBinder.FIRST_CALL_TRANSACTION + 58;
        static final int TRANSACTION_M1 = IBinder.FIRST_CALL_TRANSACTION + 163;
        static final int TRANSACTION_M3 = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_N = IBinder.FIRST_CALL_TRANSACTION + 116;
        static final int TRANSACTION_N2 = IBinder.FIRST_CALL_TRANSACTION + 115;
        static final int TRANSACTION_N3 = IBinder.FIRST_CALL_TRANSACTION + 70;
        static final int TRANSACTION_O = IBinder.FIRST_CALL_TRANSACTION + 143;
        static final int TRANSACTION_O0 = IBinder.FIRST_CALL_TRANSACTION + 134;
        /**
         * O1's code is sent with FLAG_ONEWAY, so its onTransact case writes no reply.
         */
        static final int TRANSACTION_O1 = IBinder.FIRST_CALL_TRANSACTION + 120;
        static final int TRANSACTION_O2 = IBinder.FIRST_CALL_TRANSACTION + 148;
        static final int TRANSACTION_O3 = IBinder.FIRST_CALL_TRANSACTION + 110;
        static final int TRANSACTION_P0 = IBinder.FIRST_CALL_TRANSACTION + 68;
        static final int TRANSACTION_P1 = IBinder.FIRST_CALL_TRANSACTION + 167;
        static final int TRANSACTION_P2 = IBinder.FIRST_CALL_TRANSACTION + 147;
        static final int TRANSACTION_Q = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_Q1 = IBinder.FIRST_CALL_TRANSACTION + 41;
        static final int TRANSACTION_Q2 = IBinder.FIRST_CALL_TRANSACTION + 104;
        static final int TRANSACTION_R = IBinder.FIRST_CALL_TRANSACTION + 168;
        static final int TRANSACTION_R0 = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_R1 = IBinder.FIRST_CALL_TRANSACTION + 79;
        static final int TRANSACTION_R2 = IBinder.FIRST_CALL_TRANSACTION + 87;
        static final int TRANSACTION_S = IBinder.FIRST_CALL_TRANSACTION + 97;
        static final int TRANSACTION_S1 = IBinder.FIRST_CALL_TRANSACTION + 150;
        static final int TRANSACTION_S2 = IBinder.FIRST_CALL_TRANSACTION + 48;
        static final int TRANSACTION_T = IBinder.FIRST_CALL_TRANSACTION + 108;
        static final int TRANSACTION_T0 = IBinder.FIRST_CALL_TRANSACTION + 131;
        static final int TRANSACTION_T1 = IBinder.FIRST_CALL_TRANSACTION + 54;
        static final int TRANSACTION_T2 = IBinder.FIRST_CALL_TRANSACTION + 175;
        static final int TRANSACTION_U0 = IBinder.FIRST_CALL_TRANSACTION + 102;
        static final int TRANSACTION_U1 = IBinder.FIRST_CALL_TRANSACTION + 91;
        static final int TRANSACTION_U2 = IBinder.FIRST_CALL_TRANSACTION + 100;
        static final int TRANSACTION_V = IBinder.FIRST_CALL_TRANSACTION + 71;
        /**
         * V0 is the code for sendMessage: 1 + 18 = 19.
         */
        static final int TRANSACTION_V0 = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_V2 = IBinder.FIRST_CALL_TRANSACTION + 133;
        static final int TRANSACTION_W = IBinder.FIRST_CALL_TRANSACTION + 56;
        /**
         * W0, offset 1, is sent one-way, so its onTransact case returns without writing a reply.
         */
        static final int TRANSACTION_W0 = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_W2 = IBinder.FIRST_CALL_TRANSACTION + 66;
        static final int TRANSACTION_X = IBinder.FIRST_CALL_TRANSACTION + 86;
        static final int TRANSACTION_X0 = IBinder.FIRST_CALL_TRANSACTION + 75;
        static final int TRANSACTION_X1 = IBinder.FIRST_CALL_TRANSACTION + 174;
        static final int TRANSACTION_X2 = IBinder.FIRST_CALL_TRANSACTION + 173;
        static final int TRANSACTION_Y = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_Y0 = IBinder.FIRST_CALL_TRANSACTION + 152;
        static final int TRANSACTION_Y1 = IBinder.FIRST_CALL_TRANSACTION + 93;
        static final int TRANSACTION_Y2 = IBinder.FIRST_CALL_TRANSACTION + 103;
        /**
         * Z is sent one-way, like Z1 at offset 121.
         */
        static final int TRANSACTION_Z = IBinder.FIRST_CALL_TRANSACTION + 119;
        static final int TRANSACTION_Z0 = IBinder.FIRST_CALL_TRANSACTION + 64;
        static final int TRANSACTION_Z1 = IBinder.FIRST_CALL_TRANSACTION + 121;
        static final int TRANSACTION_Z2 = IBinder.FIRST_CALL_TRANSACTION + 172;
        static final int TRANSACTION_a0 = IBinder.FIRST_CALL_TRANSACTION + 122;
        static final int TRANSACTION_a1 = IBinder.FIRST_CALL_TRANSACTION + 117;
        static final int TRANSACTION_a3 = IBinder.FIRST_CALL_TRANSACTION + 149;
        static final int TRANSACTION_b0 = IBinder.FIRST_CALL_TRANSACTION + 164;
        static final int TRANSACTION_b2 = IBinder.FIRST_CALL_TRANSACTION + 89;
        /**
         * b3 is the code for getUnreadTotal, 1 + 123 = 124, kept apart from B3 (113) only by
         * letter case.
         */
        static final int TRANSACTION_b3 = IBinder.FIRST_CALL_TRANSACTION + 123;
        /**
         * c2 has offset 176, the largest in this table, giving code 177.
         */
        static final int TRANSACTION_c2 = IBinder.FIRST_CALL_TRANSACTION + 176;
        static final int TRANSACTION_c3 = IBinder.FIRST_CALL_TRANSACTION + 171;
        static final int TRANSACTION_d0 = IBinder.FIRST_CALL_TRANSACTION + 69;
        static final int TRANSACTION_d3 = IBinder.FIRST_CALL_TRANSACTION + 151;
        static final int TRANSACTION_e0 = IBinder.FIRST_CALL_TRANSACTION + 92;
        static final int TRANSACTION_e1 = IBinder.FIRST_CALL_TRANSACTION + 82;
        static final int TRANSACTION_e2 = IBinder.FIRST_CALL_TRANSACTION + 83;
        static final int TRANSACTION_e3 = IBinder.FIRST_CALL_TRANSACTION + 78;
        static final int TRANSACTION_f0 = IBinder.FIRST_CALL_TRANSACTION + 114;
        static final int TRANSACTION_f1 = IBinder.FIRST_CALL_TRANSACTION + 45;
        static final int TRANSACTION_f2 = IBinder.FIRST_CALL_TRANSACTION + 109;
        static final int TRANSACTION_f3 = IBinder.FIRST_CALL_TRANSACTION + 26;
        static final int TRANSACTION_g0 = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_g1 = IBinder.FIRST_CALL_TRANSACTION + 50;
        static final int TRANSACTION_g2 = IBinder.FIRST_CALL_TRANSACTION + 34;
        static final int TRANSACTION_g3 = IBinder.FIRST_CALL_TRANSACTION + 125;
        static final int TRANSACTION_h1 = IBinder.FIRST_CALL_TRANSACTION + 81;
        static final int TRANSACTION_h2 = IBinder.FIRST_CALL_TRANSACTION + 85;
        static final int TRANSACTION_h3 = IBinder.FIRST_CALL_TRANSACTION + 38;
        static final int TRANSACTION_i0 = IBinder.FIRST_CALL_TRANSACTION + 59;
        static final int TRANSACTION_i2 = IBinder.FIRST_CALL_TRANSACTION + 130;
        static final int TRANSACTION_i3 = IBinder.FIRST_CALL_TRANSACTION + 29;
        static final int TRANSACTION_j0 = IBinder.FIRST_CALL_TRANSACTION + 77;
        static final int TRANSACTION_j1 = IBinder.FIRST_CALL_TRANSACTION + 22;
        static final int TRANSACTION_j2 = IBinder.FIRST_CALL_TRANSACTION + 157;
        static final int TRANSACTION_j3 = IBinder.FIRST_CALL_TRANSACTION + 155;
        static final int TRANSACTION_k1 = IBinder.FIRST_CALL_TRANSACTION + 141;
        static final int TRANSACTION_k2 = IBinder.FIRST_CALL_TRANSACTION + 118;
        static final int TRANSACTION_k3 = IBinder.FIRST_CALL_TRANSACTION + 90;
        static final int TRANSACTION_l1 = IBinder.FIRST_CALL_TRANSACTION + 61;
        /**
         * l3 is the code for getMessageByUid.
         */
        static final int TRANSACTION_l3 = IBinder.FIRST_CALL_TRANSACTION + 46;
        static final int TRANSACTION_m0 = IBinder.FIRST_CALL_TRANSACTION + 23;
        static final int TRANSACTION_m1 = IBinder.FIRST_CALL_TRANSACTION + 94;
        static final int TRANSACTION_m2 = IBinder.FIRST_CALL_TRANSACTION + 32;
        static final int TRANSACTION_m3 = IBinder.FIRST_CALL_TRANSACTION + 107;
        static final int TRANSACTION_n2 = IBinder.FIRST_CALL_TRANSACTION + 49;
        static final int TRANSACTION_n3 = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_o0 = IBinder.FIRST_CALL_TRANSACTION + 35;
        static final int TRANSACTION_o1 = IBinder.FIRST_CALL_TRANSACTION + 80;
        static final int TRANSACTION_o2 = IBinder.FIRST_CALL_TRANSACTION + 95;
        static final int TRANSACTION_p0 = IBinder.FIRST_CALL_TRANSACTION + 158;
        static final int TRANSACTION_p1 = IBinder.FIRST_CALL_TRANSACTION + 154;
        static final int TRANSACTION_p3 = IBinder.FIRST_CALL_TRANSACTION + 139;
        static final int TRANSACTION_q0 = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_q1 = IBinder.FIRST_CALL_TRANSACTION + 60;
        static final int TRANSACTION_q2 = IBinder.FIRST_CALL_TRANSACTION + 28;
        static final int TRANSACTION_q3 = IBinder.FIRST_CALL_TRANSACTION + 162;
        static final int TRANSACTION_r1 = IBinder.FIRST_CALL_TRANSACTION + 57;
        static final int TRANSACTION_r2 = IBinder.FIRST_CALL_TRANSACTION + 156;
        static final int TRANSACTION_s0 = IBinder.FIRST_CALL_TRANSACTION + 31;
        static final int TRANSACTION_s1 = IBinder.FIRST_CALL_TRANSACTION + 111;
        static final int TRANSACTION_s2 = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_s3 = IBinder.FIRST_CALL_TRANSACTION + 128;
        static final int TRANSACTION_t0 = IBinder.FIRST_CALL_TRANSACTION + 98;
        static final int TRANSACTION_t1 = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_t2 = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_t3 = IBinder.FIRST_CALL_TRANSACTION + 132;
        static final int TRANSACTION_u0 = IBinder.FIRST_CALL_TRANSACTION + 166;
        static final int TRANSACTION_u1 = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_u2 = IBinder.FIRST_CALL_TRANSACTION + 62;
        static final int TRANSACTION_u3 = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_v1 = IBinder.FIRST_CALL_TRANSACTION + 136;
        static final int TRANSACTION_v2 = IBinder.FIRST_CALL_TRANSACTION + 42;
        static final int TRANSACTION_v3 = IBinder.FIRST_CALL_TRANSACTION + 39;
        static final int TRANSACTION_w0 = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_w2 = IBinder.FIRST_CALL_TRANSACTION + 159;
        static final int TRANSACTION_w3 = IBinder.FIRST_CALL_TRANSACTION + 55;
        /**
         * x0 is sent one-way, so its onTransact case writes no reply.
         */
        static final int TRANSACTION_x0 = IBinder.FIRST_CALL_TRANSACTION + 25;
        static final int TRANSACTION_x1 = IBinder.FIRST_CALL_TRANSACTION + 170;
        static final int TRANSACTION_x2 = IBinder.FIRST_CALL_TRANSACTION + 96;
        static final int TRANSACTION_x3 = IBinder.FIRST_CALL_TRANSACTION + 44;
        static final int TRANSACTION_y0 = IBinder.FIRST_CALL_TRANSACTION + 30;
        static final int TRANSACTION_y1 = IBinder.FIRST_CALL_TRANSACTION + 126;
        static final int TRANSACTION_y2 = IBinder.FIRST_CALL_TRANSACTION + 140;
        static final int TRANSACTION_y3 = IBinder.FIRST_CALL_TRANSACTION + 53;
        static final int TRANSACTION_z0 = IBinder.FIRST_CALL_TRANSACTION + 146;
        /**
         * z1 is the code for sendMediaMessage.
         */
        static final int TRANSACTION_z1 = IBinder.FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_z2 = IBinder.FIRST_CALL_TRANSACTION + 142;
        static final int TRANSACTION_z3 = IBinder.FIRST_CALL_TRANSACTION + 138;
    }
}
