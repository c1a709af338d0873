// Stand-in for AnvilCraft's IExtraItemDisplay.
package dev.dubhe.anvilcraft.api.item;

public interface IExtraItemDisplay {
}
