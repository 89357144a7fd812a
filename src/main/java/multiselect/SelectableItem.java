/*
 * Row data for the multi-select list. selected starts as null, and getId unboxes id, so a null id
 * throws.
 */
package multiselect;

public class SelectableItem {

    public Integer id;
    public String name;
    public Boolean selected;

    public SelectableItem(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }
}
