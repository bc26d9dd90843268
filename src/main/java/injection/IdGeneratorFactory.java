/*
 * Stateless Dagger factory whose shared INSTANCE returns a brand-new IdGenerator on every get().
 */
package injection;

import dagger.internal.Factory;

public final class IdGeneratorFactory implements Factory<IdGenerator> {
  @Override
  public IdGenerator get() {
    return new IdGenerator();
  }

  public static final class InstanceHolder {
    public static final IdGeneratorFactory INSTANCE = new IdGeneratorFactory();
  }
}
