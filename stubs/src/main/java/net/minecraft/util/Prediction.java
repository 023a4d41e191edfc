// Stand-in for Minecraft's net.minecraft.util.Prediction: whether an action is predicted on the client or done by the server alone.
package net.minecraft.util;

public enum Prediction { SERVER_ONLY }
