import os,sys,re; sys.path.insert(0,os.path.dirname(os.path.abspath(__file__))); from lib import *
sel=set(open(sys.argv[1]).read().split())
p=BASE+'/pom.xml'; s=open(p).read()
rest=[n for n in NAMES if n not in sel]
block=''.join(f'      app/databinding/{n}.java\n' for n in rest)
s=re.sub(r'      app/databinding/(?:\S+\n      app/databinding/)*\S*\n', lambda m: block, s, count=1)
open(p,'w').write(s)
print(len(rest),'pending in app/databinding')
