// Stand-in for AnvilCraft's IHammerRemovable.
package dev.dubhe.anvilcraft.api.hammer;

public interface IHammerRemovable {
}
