// Stand-in for io.realm.RealmList (Realm Java 10): a list field of a model class; the in-memory store copies it with its owner.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
  private final List<E> items = new ArrayList<>();

  public RealmList() {
  }

  @Override
  public E get(int index) {
    return items.get(index);
  }

  @Override
  public int size() {
    return items.size();
  }

  @Override
  public E set(int index, E element) {
    return items.set(index, element);
  }

  @Override
  public void add(int index, E element) {
    items.add(index, element);
    modCount++;
  }

  @Override
  public E remove(int index) {
    modCount++;
    return items.remove(index);
  }
}
