/*
 * Declares one operation for types whose held content can be emptied.
 */
package tj.buildforuse.tengerate.adapter;

public interface Clearable {
    void clear();
}
