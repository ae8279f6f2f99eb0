/*
 * Plain JUnit tests for snapshot change tracking, piece balancing, protobuf field encoding, gzip
 * serializers and an unsigned buffer reader. All the snapshot tests share one SnapshotIndex:
 * filter wraps it and snap() builds every snapshot with it, which is why a snapshot carrying
 * another index is refused. Change lists are compared as compact strings produced by types().
 */
package app;

import static org.junit.Assert.*;

import androidx.datastore.preferences.protobuf.b_2;
import androidx.datastore.preferences.protobuf.h1_2;
import androidx.datastore.preferences.protobuf.j_2;
import androidx.datastore.preferences.protobuf.r_2;
import androidx.lifecycle.d0_2;
import app.compat.ObjectAdapter;
import app.compat.StreamSerializer;
import app.core.NodePath;
import app.event.ChildChange;
import app.snapshot.*;
import app.wrapper.TaggedDispatcher;
import com.google.protobuf.l_2;
import com.google.protobuf.s1_2;
import java.io.*;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.function.Consumer;
import org.junit.Test;

public class DataTest {
    final SnapshotIndex index = new SnapshotIndex();
    final TaggedDispatcher filter = new TaggedDispatcher(index, 0);
    final ChildName a = new ChildName("a"), b = new ChildName("b"), c = new ChildName("c"), d = new ChildName("d");
    final SnapshotNode one = new SnapshotNode(1L), two = new SnapshotNode(2L);
    final NodePath here = new NodePath();

    /**
     * Takes name and node pairs in turn; an odd count runs past the end of kv, and because the
     * pairs go into a HashMap, their argument order does not matter.
     */
    IndexedSnapshot snap(Object... kv) {
        Map<ChildName, SnapshotNode> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((ChildName) kv[i], (SnapshotNode) kv[i + 1]);
        return new IndexedSnapshot(new SnapshotNode(m), index, null);
    }

    /**
     * Appends each change's type followed by its key, so a type-2 change of child b reads as 2b.
     */
    String types(d0_2 acc) {
        StringBuilder s = new StringBuilder();
        for (ChildChange ch : acc.changes) s.append(ch.type).append(ch.name.key);
        return s.toString();
    }

    @Test
    public void updateChildEmitsAndUpdates() {
        // Trace: adding b emits 2b, changing a from one to two emits 4a with one as the old node,
        // and removing b emits 1b.
        d0_2 acc = new d0_2();
        IndexedSnapshot added = filter.updateChild(snap(a, one), b, two, here, null, acc);
        IndexedSnapshot changed = filter.updateChild(added, a, two, here, null, acc);
        IndexedSnapshot removed = filter.updateChild(changed, b, SnapshotNode.EMPTY, here, null, acc);
        assertEquals(two, added.node.immediateChild(b));
        assertEquals(two, changed.node.immediateChild(a));
        assertFalse(removed.node.hasChild(b));
        assertEquals("2b4a1b", types(acc));
        assertEquals(one, acc.changes.get(1).old.node);
        // Setting a to the node it already holds returns the same snapshot and records nothing,
        // and a null accumulator is accepted.
        assertSame(removed, filter.updateChild(removed, a, two, here, null, acc));
        assertEquals(3, acc.changes.size());
        assertEquals(two, filter.updateChild(removed, c, two, here, null, null).node.immediateChild(c));
        IndexedSnapshot foreign = new IndexedSnapshot(removed.node, new SnapshotIndex(), null);
        assertThrows(IllegalStateException.class, () -> filter.updateChild(foreign, c, two, here, null, acc));
    }

    @Test
    public void mergeIndexedRemovesFirstThenFollowsNewOrder() {
        d0_2 acc = new d0_2();
        IndexedSnapshot next = snap(c, two, d, one, a, one);
        // Going from a, b, c to c, d, a emits the removal of b first, then 4c and 2d; a is
        // unchanged and emits nothing, and the new snapshot itself is returned.
        assertSame(next, filter.mergeIndexed(snap(a, one, b, one, c, one), next, acc));
        assertEquals("1b4c2d", types(acc));
        d0_2 leafAcc = new d0_2();
        filter.mergeIndexed(snap(a, one), new IndexedSnapshot(two, index, null), leafAcc);
        assertEquals("1a", types(leafAcc));
        // The node passed in ends up as the result's priority, and an empty snapshot comes back as
        // the same instance.
        IndexedSnapshot withPriority = filter.removeChild(next, two);
        assertEquals(two, withPriority.node.priority);
        IndexedSnapshot empty = snap();
        assertSame(empty, filter.removeChild(empty, two));
        assertSame(index, filter.getIndex());
        assertSame(filter, filter.self());
        assertFalse(filter.isEnabled());
    }

    static l_2 leaf(String s) {
        return new l_2(s.getBytes());
    }

    static String text(l_2 piece) {
        // Recurses through the e and f fields of each s1_2 and reads the bytes of anything else,
        // giving the text in order.
        return piece instanceof s1_2 ? text(((s1_2) piece).e) + text(((s1_2) piece).f) : new String(piece.bytes);
    }

    @Test
    public void pushRopeKeepsBalancedPiecesInOrder() {
        TaggedDispatcher balancer = new TaggedDispatcher(29);
        l_2 rope = leaf("a");
        // Chaining five s1_2 onto a leaf gives a piece for which H() answers false.
        for (String s : new String[]{"b", "c", "d", "e", "f"}) rope = new s1_2(rope, leaf(s));
        assertFalse(rope.H());
        balancer.pushRope(leaf("0123"));
        balancer.pushRope(rope);
        balancer.pushRope(leaf("tuvwxyz"));
        StringBuilder all = new StringBuilder();
        // Read from the deque's tail, every piece answers H() true, and the text comes out in push
        // order.
        for (Iterator<?> it = ((ArrayDeque<?>) balancer.target).descendingIterator(); it.hasNext(); ) {
            l_2 piece = (l_2) it.next();
            assertTrue(piece.H());
            all.append(text(piece));
        }
        assertEquals("0123abcdeftuvwxyz", all.toString());
        // A bare l_2 subclass that answers H() false is refused.
        l_2 odd = new l_2(new byte[0]) {
            @Override
            public boolean H() {
                return false;
            }
        };
        assertThrows(IllegalArgumentException.class, () -> balancer.pushRope(odd));
    }

    static String wire(Consumer<ObjectAdapter> write) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write.accept(new ObjectAdapter(new r_2(out)));
        StringBuilder s = new StringBuilder();
        for (byte x : out.toByteArray()) s.append(String.format("%02x", x));
        return s.toString();
    }

    @Test
    public void fieldWritersGiveWireBytes() {
        // The schema writes field 1 as true, bytes 08 01, and those bytes reappear as the nested
        // body in fields 6 and 7.
        h1_2 schema = (message, writer) -> writer.writeBool(1, true);
        // In protobuf encoding each tag byte is the field number times eight plus the wire type,
        // so 08 is field 1 varint, 15 is field 2 fixed32, 19 is field 3 fixed64, 2a is field 5
        // length-delimited, and 3b and 3c are the start and end of field 7's group; ZigZag turns
        // sint32 -1 into 1.
        assertEquals("0801", wire(w -> w.writeSInt32(1, -1)));
        // uint32 writes the 32-bit pattern of -1 as a five-byte varint, while enum sign-extends it
        // to a ten-byte varint.
        assertEquals("08ffffffff0f", wire(w -> w.writeUInt32(1, -1)));
        assertEquals("08ffffffffffffffffff01", wire(w -> w.writeEnum(1, -1)));
        assertEquals("1501000000", wire(w -> w.writeFixed32(2, 1)));
        assertEquals("19000000000000f03f", wire(w -> w.writeDouble(3, 1.0)));
        assertEquals("2001", wire(w -> w.writeBool(4, true)));
        assertEquals("2a020102", wire(w -> w.writeBytes(5, new j_2(new byte[]{1, 2}))));
        assertEquals("32020801", wire(w -> w.writeMessage(6, schema, new b_2())));
        assertEquals("3b08013c", wire(w -> w.writeGroup(7, schema, new b_2())));
    }

    @Test
    public void serializersRoundTripThroughGzip() throws IOException {
        for (StreamSerializer serializer : new StreamSerializer[]{
                new TaggedDispatcher(29).createSerializer(0), new ObjectAdapter(null).createSerializer(0)}) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ArrayList<String> value = new ArrayList<>(List.of("x", "y"));
            serializer.writeCompressed(out, value);
            byte[] bytes = out.toByteArray();
            // Both serializers must write the gzip magic bytes 1f 8b and read back an equal list.
            assertArrayEquals(new byte[]{0x1f, (byte) 0x8b}, Arrays.copyOf(bytes, 2));
            assertEquals(value, serializer.readCompressed(new ByteArrayInputStream(bytes)));
            // A stream that starts two bytes in, past the magic bytes, must fail with IOException.
            assertThrows(IOException.class, () -> serializer.readCompressed(new ByteArrayInputStream(bytes, 2, 9)));
        }
    }

    @Test
    public void bufferReaderReadsUnsignedAndSkips() {
        ByteBuffer buffer = ByteBuffer.wrap(new byte[]{-1, -1, -1, -1, 0, 0, 0});
        ObjectAdapter reader = new ObjectAdapter(buffer);
        // Four 0xff bytes read as 4294967295, not -1, and skipping two more moves the position
        // from 4 to 6.
        assertEquals(4294967295L, reader.readUnsignedInt());
        reader.skipBytes(2);
        assertEquals(6, buffer.position());
    }
}
