// Stand-in for the mini-app runtime's list item type that ItemCollection iterates. No member is called.
package items;

public class Item {
}
