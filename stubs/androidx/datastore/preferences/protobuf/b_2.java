// Stand-in for a minified outside class: a message, written field by field by its schema.
package androidx.datastore.preferences.protobuf;

public class b_2 {
}
