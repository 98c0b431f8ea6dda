// Stand-in for Dehydration's ThirstManager: each 4.0 of exhaustion costs one of 20 thirst levels.
package net.dehydration.thirst;

public class ThirstManager {
	private int thirstLevel = 20;
	private float dehydration;
	public int getThirstLevel() { return thirstLevel; }
	public void setThirstLevel(int thirstLevel) { this.thirstLevel = thirstLevel; }
	public void addDehydration(float exhaustion) {
		for (dehydration += exhaustion; dehydration >= 4.0f; dehydration -= 4.0f) thirstLevel = Math.max(0, thirstLevel - 1);
	}
}
