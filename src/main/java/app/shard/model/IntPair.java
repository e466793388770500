/*
 * Mutable holder of two ints whose equality and hash code use only firstValue.
 */
package app.shard.model;

public class IntPair{
    public int firstValue;
    public int secondValue = 0;

    public IntPair(){

    }

    public IntPair(int firstValue, int secondValue){
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * 判断是否相等
     *
     * @param o 对象
     * @return 如果相等, 则返回true; 否则返回false
     */
    @Override
    public boolean equals(Object o){

        if(this == o){
            return true;
        }

        if(o == null || IntPair.class != o.getClass()){
            return false;
        }

        IntPair intPair = (IntPair) o;
        // secondValue is ignored, so (1, 2) equals (1, 5), both hash to 1, and a HashSet keeps
        // only one of them.
        return firstValue == intPair.firstValue;
    }

    @Override
    public int hashCode(){
        return firstValue;
    }
}
