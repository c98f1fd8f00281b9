package suh.nano;

import robocode.AdvancedRobot;
import robocode.Rules;
import robocode.ScannedRobotEvent;
import robocode.util.Utils;

public class CornerRL extends AdvancedRobot {
   public void run() {
      setAdjustGunForRobotTurn(true);
      setTurnRadarRight(Double.POSITIVE_INFINITY);  // Initial radar spin
      goCorner();
      while (true) {  // Move back and forth near the corner
         turnRight(90);
         ahead(150);
      }
   }

   public void onScannedRobot(ScannedRobotEvent e) {  // Fire
      // Radar spins right forever, so turning left by the remaining amount reverses it on each
      // scan, keeping the sweep on the target.
      setTurnRadarLeft(getRadarTurnRemaining());
      double absBearing = getHeadingRadians() + e.getBearingRadians();
      // Power grows with own energy and shrinks with range: 100 energy at 500 distance gives 3.
      double power = 15*getEnergy() / e.getDistance();
      // aim at a random point between the target and its linear-lead angle
      setTurnGunRightRadians(Utils.normalRelativeAngle(absBearing + Math.random() * Math.asin(e.getVelocity() * Math.sin(e.getHeadingRadians() - absBearing) / Rules.getBulletSpeed(power)) - getGunHeadingRadians()));
      setFire(power);
   }

   public void goCorner() {
      // turn left until facing along a wall
      turnLeft(getHeading() % 90);
      // Stops only on wall collision, which reaches a wall.
      ahead(Double.POSITIVE_INFINITY);
      turnRight(90);
      ahead(Double.POSITIVE_INFINITY);
   }
}
