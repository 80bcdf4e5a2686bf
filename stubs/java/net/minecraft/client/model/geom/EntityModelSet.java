// Stand-in for Minecraft's EntityModelSet: the client's entity models, unused here.
package net.minecraft.client.model.geom;

public class EntityModelSet {
}
