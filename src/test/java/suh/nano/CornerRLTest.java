/*
 * Runs a one-round Robocode battle on an 800x600 field between robots matching suh.nano.CornerRL*
 * and SittingDuck. A listener records, across all turns, whether the suh robot reached a corner
 * and how much bullet damage it dealt, and the test asserts both afterwards.
 */
package suh.nano;

import static org.junit.Assert.assertTrue;

import java.io.File;
import org.junit.Test;
import robocode.BattleResults;
import robocode.control.*;
import robocode.control.events.*;
import robocode.control.snapshot.IRobotSnapshot;

public class CornerRLTest {
   boolean cornered;
   int damage;

   @Test
   public void sitsInCornerAndHits() {
      RobocodeEngine engine = new RobocodeEngine(new File("target/test-classes"));
      engine.addBattleListener(new BattleAdaptor() {
         public void onTurnEnded(TurnEndedEvent e) {
            for (IRobotSnapshot r : e.getTurnSnapshot().getRobots()) {
               // Offsets are from the field centre (400,300), so the robot must be within 19
               // pixels of both an x wall and a y wall; for example, x=15 gives |15-400|=385>381.
               if (r.getName().startsWith("suh") && Math.abs(r.getX() - 400) > 381 && Math.abs(r.getY() - 300) > 281) {
                  cornered = true;
               }
            }
         }

         public void onBattleCompleted(BattleCompletedEvent e) {
            for (BattleResults r : e.getSortedResults()) {
               if (r.getTeamLeaderName().startsWith("suh")) {
                  damage = r.getBulletDamage();
               }
            }
         }
      });
      // The true argument makes runBattle wait for the battle to finish, so both fields are set
      // before the asserts.
      engine.runBattle(new BattleSpecification(1, new BattlefieldSpecification(800, 600), engine.getLocalRepository("suh.nano.CornerRL*,sample.SittingDuck")), true);
      engine.close();
      assertTrue(cornered);
      assertTrue(damage > 0);
   }
}
